/*
 * Minified holder of LocalHapticFeedback (l).
 */
package unnamed

import androidx.compose.ui.platform.LocalHapticFeedback

object t10 {
    @JvmField
    val l = LocalHapticFeedback
}
