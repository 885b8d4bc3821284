/*
 * Minified holder of FontWeight.SemiBold (m).
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object vr0 {
    @JvmField
    val m: FontWeight = FontWeight.SemiBold

    /** FontWeight.Medium (l). */
    @JvmField
    val l: FontWeight = FontWeight.Medium
}
