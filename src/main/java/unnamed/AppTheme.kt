/*
 * The app's theme, for MainActivity to wrap its content in: provides the app's color scheme under
 * ThemeDefaults.colors and a material3 MaterialTheme built from it and TextDefaults' typography.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = remember { AppColors.darkColors() }
    val scheme = remember(colors) {
        fun c(value: Long) = Color(value.toULong())
        with(colors) {
            darkColorScheme(
                primary = c(primary), onPrimary = c(onPrimary), secondary = c(accentColor), onSecondary = c(onPrimary),
                background = c(background), onBackground = c(textColor), surface = c(surface), onSurface = c(textColor),
                surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(secondaryColor), surfaceContainer = c(cardBackground),
                error = c(error), onError = c(onError), outline = c(outline), outlineVariant = c(outlineVariant), scrim = c(scrim),
            )
        }
    }
    CompositionLocalProvider(ThemeDefaults.colors provides colors) {
        MaterialTheme(colorScheme = scheme, typography = TextDefaults.defaultSpanStyles, content = content)
    }
}
