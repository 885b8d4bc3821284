/*
 * The settings tab strip's background (SettingsComponentsKt.tabList): drawn behind the row, the
 * row's shape filled in a dark translucent tone. Kind 0 is the only one its callers create.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

class TabRowShapeLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    @JvmField var shape: Shape? = null

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawOutline(shape!!.createOutline(scope.size, scope.layoutDirection, scope), Color(0xE6202124))
        return Unit
    }
}
