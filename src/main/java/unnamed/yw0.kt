/*
 * Minified name of the icon path builder, under its decompiled step names: j moveTo, h lineTo,
 * g horizontalLineToRelative, p verticalLineToRelative, i lineToRelative, c close, d curveTo,
 * e curveToRelative, m reflectiveCurveToRelative, l reflectiveCurveTo; a is the node list. The
 * kind byte is unused.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class yw0(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val builder = PathBuilder()

    @JvmField
    val a: List<PathNode> = builder.nodes

    fun j(x: Float, y: Float) { builder.moveTo(x, y) }
    fun h(x: Float, y: Float) { builder.lineTo(x, y) }
    fun g(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun p(dy: Float) { builder.verticalLineToRelative(dy) }
    fun i(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun c() { builder.close() }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun l(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
}
