/*
 * The app's fonts: JetBrains Mono (res/font) in the five weights that its font families are built
 * from (TextDefaults.defaultTextStyle, JetBrainsMonoFonts).
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import com.raldevex.seerrctrl.R

object FontResources {
    @JvmField val LIGHT = Font(R.font.jetbrains_mono_light, FontWeight.Light)
    @JvmField val REGULAR = Font(R.font.jetbrains_mono_regular, FontWeight.Normal)
    @JvmField val MEDIUM = Font(R.font.jetbrains_mono_medium, FontWeight.Medium)
    @JvmField val SEMI_BOLD = Font(R.font.jetbrains_mono_semibold, FontWeight.SemiBold)
    @JvmField val BOLD = Font(R.font.jetbrains_mono_bold, FontWeight.Bold)
}
