/*
 * Size modifiers in dp for the compiled composables (the library's take Dp, which Java can't pass).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeHelper {
    @JvmField val fillModifier = Modifier.fillMaxSize()

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth and height under SettingsScreenContent's names. */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun sizeHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmField
    val fillMaxSize = Modifier.fillMaxSize()

    /** RequestSheetContent's poster scale (Crop). */
    @JvmField
    val imageScale = ScaleMode(androidx.compose.ui.layout.ContentScale.Crop)
}
