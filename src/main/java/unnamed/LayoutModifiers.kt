/*
 * Name RequestCardContent gives padding, background and the flow row (PaddingHelper's) and the
 * rectangle shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Static entry points that take plain floats as dp values and packed longs as colors, then turn
 * them into Compose modifier calls.
 */
object LayoutModifiers {
    /**
     * Shared shape for callers that pass it to background when they want square corners.
     */
    @JvmField val rectangleShape = RectangleShape

    /**
     * Applies the same dp value to all four sides; for example, all = 16f gives 16.dp on each
     * side.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** padding(start, top, end, bottom); mask bit i set = side i takes its default 0. */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(start.dp, if (mask and 2 != 0) 0.dp else top.dp, end.dp, bottom.dp)

    /**
     * color holds a packed Compose color. toULong keeps its bits as they are, so a negative Long
     * is read as the same bit pattern.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /**
     * Passes every argument on to PaddingHelper.flowRow unchanged, including the composer and the
     * change and default bit masks.
     */
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, alignment: Any?,
                maxItems: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, default: Int) =
        PaddingHelper.flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, default)
}
