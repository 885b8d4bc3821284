/*
 * Minified name of a shape as the settings widgets hold it (bg2's rounded shapes, AppShapes): it hands
 * on to the library's shape, and equals another holding the same one.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

class ag2(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is ag2 && other.shape == shape

    override fun hashCode() = shape.hashCode()
}
