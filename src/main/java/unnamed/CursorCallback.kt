/*
 * A swiped request's haptic feedback (MultiStepAction kind 7): update(type) performs the
 * HapticFeedbackType of that value (0, LongPress) on the screen's HapticFeedback.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class CursorCallback(private val haptic: HapticFeedback) : CallbackTarget {
    fun update(type: Int) = haptic.performHapticFeedback(HapticFeedbackType(type))
}
