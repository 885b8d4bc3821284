/*
 * Minified holder of the platform haptic feedback's perform (a, HapticFeedback.performHapticFeedback
 * with the type's value).
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object x42 {
    @JvmStatic
    fun a(haptics: HapticFeedback, type: Int) = haptics.performHapticFeedback(HapticFeedbackType(type))
}
