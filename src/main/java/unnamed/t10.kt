/*
 * Minified holder of LocalHapticFeedback (l), its value read as gw0.
 */
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalHapticFeedback

object t10 {
    @JvmField
    val l = compositionLocalWithComputedDefaultOf { gw0(LocalHapticFeedback.currentValue) }
}
