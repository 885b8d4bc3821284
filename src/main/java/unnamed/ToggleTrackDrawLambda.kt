/*
 * The settings switch's track (SettingsComponentsKt.toggle): drawn behind the knob in the track's
 * current (animated) color.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ToggleTrackDrawLambda : Function1<Any?, Any?> {
    @JvmField var checked = false
    @JvmField var trackColor = 0L

    override fun invoke(p1: Any?): Any? {
        (p1 as DrawScope).drawRect(Color(trackColor.toULong()))
        return Unit
    }
}
