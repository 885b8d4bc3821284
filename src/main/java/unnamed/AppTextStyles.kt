/*
 * The settings widgets' text styles (SettingsComponentsKt): body and bodyEmphasis rows, the
 * header's description (as x53), and the small upper-case label.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTextStyles {
    @JvmField val body = TextStyle(fontSize = 15.sp)
    @JvmField val bodyEmphasis = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val description = x53(TextStyle(fontSize = 13.sp))
    @JvmField val label = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
}
