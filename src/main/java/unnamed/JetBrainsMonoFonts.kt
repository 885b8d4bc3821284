/*
 * The JetBrains Mono font family that the small text styles of TextStyles use.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

object JetBrainsMonoFonts {
    @JvmField
    val jetBrainsMonoFamily = FontFamily(FontResources.LIGHT, FontResources.REGULAR, FontResources.MEDIUM, FontResources.SEMI_BOLD, FontResources.BOLD)
}
