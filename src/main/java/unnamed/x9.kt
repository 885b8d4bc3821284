/*
 * Minified holder of the padding and background modifiers, kept under its name for its callers:
 * q is background with a packed color, L padding(horizontal, vertical), O padding(start, top, end,
 * bottom) and m PaddingValues(start, top, end, bottom), both with a default mask (bit i set =
 * parameter i is 0).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object x9 {
    @JvmField
    val l: Shape = RectangleShape

    /** Padding on all sides (PaddingHelper.padding). */
    @JvmStatic
    fun K(modifier: Modifier, all: Float): Modifier = PaddingHelper.padding(modifier, all)

    @JvmStatic
    fun q(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun L(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(arg(start, mask, 0).dp, arg(top, mask, 1).dp, arg(end, mask, 2).dp, arg(bottom, mask, 3).dp)

    /** Only the bottom value is passed; the other three take their default 0. */
    @JvmStatic
    fun m(bottom: Float, mask: Int): PaddingValues = PaddingValues(bottom = arg(bottom, mask, 3).dp)

    /** The manage panel's clear-data icon (Outlined.DeleteSweep), built once by its caller and kept here. */
    @JvmField
    var p: w01? = null

    private fun arg(value: Float, mask: Int, index: Int) = if (mask and (1 shl index) != 0) 0f else value

    /** M padding(horizontal, vertical), N padding(start, top, end, bottom); mask bit i set = argument i+1 takes its default, 0. */
    @JvmStatic
    fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(arg(horizontal, mask, 0).dp, arg(vertical, mask, 1).dp)

    @JvmStatic
    fun N(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
