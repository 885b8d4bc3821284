/*
 * Padding on all sides in dp for the compiled composables (the library's takes Dp, which Java can't
 * pass), and the payload step's icon in ScreenLambda kind 6 (braces of a JSON object). columnLayout
 * and rowLayout are FlowRow (modifier, the two arrangements; the other arguments at their defaults).
 * LINK_BUTTON_CONTENT and EXTRA_BUTTON_CONTENT label the collection header's 4K request and blocklist buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object PaddingHelper {
    /** RequestSheetContent's poster box: a background color (packed) in a shape (defaultAlignment, the rectangle). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    @JvmField val defaultAlignment: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmField
    val LINK_BUTTON_CONTENT: ComposableLambda = composableLambdaInstance(-3, false, ButtonLabel(R.string.request_in_4k))

    @JvmField
    val EXTRA_BUTTON_CONTENT: ComposableLambda = composableLambdaInstance(-4, false, ButtonLabel(R.string.add_to_blocklist))

    private class ButtonLabel(private val id: Int) : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) { Text(stringResource(id)) }
    }
    /** Horizontal and vertical padding in dp; default bit 0 or 1 set = that one 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        modifier.padding(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)

    /** Padding of start, top, end and bottom in dp; default bits as x9.O. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) = x9.O(modifier, start, top, end, bottom, default)

    /** Symmetric padding, as padding(modifier, horizontal, vertical, default). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) = padding(modifier, horizontal, vertical, default)

    /** The column child's weight 1 with fill set. */
    @JvmStatic
    fun weight(modifier: Modifier, scope: ColumnScope) = with(scope) { modifier.weight(1.0F, true) }

    /** Padding by PaddingValues. */
    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues) = modifier.padding(values)

    /** PaddingValues of start, top, end and bottom in dp. */
    @JvmStatic
    fun values(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun payloadIcon(): ImageVector = ActionIcons.dataObjectIcon()

    @JvmStatic
    fun columnLayout(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, alignment: Any?,
                     maxItems: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, default: Int) =
        flowRow(modifier, horizontal, vertical, content, composer)

    @JvmStatic
    fun rowLayout(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, alignment: Any?,
                  maxItems: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, default: Int) =
        flowRow(modifier, horizontal, vertical, content, composer)

    /** The name DiscoverFiltersContent calls rowLayout by. */
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, alignment: Any?,
                maxItems: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, default: Int) =
        rowLayout(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, default)

    private fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, content: Any, composer: Composer) =
        composeWith(composer) {
            FlowRow(modifier ?: Modifier, horizontal ?: Arrangement.Start, vertical ?: Arrangement.Top) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }

    /** ActionRenderer's approve icon (ActionIcons), under the name it calls. */
    @JvmStatic fun approveIcon() = ActionIcons.approveIcon()

    /** Padding on all sides, and horizontal and vertical, under the names ComposeContent calls. */
    /** A scaffold body's inner padding on a modifier (SettingsScreenContent). */
    @JvmStatic fun scoped(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = padding(modifier, all)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    /** padding with defaults under the names NotificationSettingsContent calls. */
    @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) = padding(modifier, start, top, end, bottom, default)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) = padding(modifier, horizontal, vertical, default)
}
