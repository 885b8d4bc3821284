/*
 * The path builder NotificationSettingsContent2 draws its two icons with, under the names its
 * decompiled lines call (relativeCurveTo for curveToRelative ...): each step hands on to the
 * library's PathBuilder, and nodes is that builder's node list. The kind byte is unused.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class IconPathBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val builder = PathBuilder()

    val nodes: List<PathNode> get() = builder.nodes

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }
    fun horizontalLineTo(x: Float) = apply { builder.horizontalLineTo(x) }
    fun verticalLineTo(y: Float) = apply { builder.verticalLineTo(y) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun close() = apply { builder.close() }
    fun relativeLineTo(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }
    fun relativeHorizontalLineTo(dx: Float) = apply { builder.horizontalLineToRelative(dx) }
    fun relativeVerticalLineTo(dy: Float) = apply { builder.verticalLineToRelative(dy) }
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun relativeReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
