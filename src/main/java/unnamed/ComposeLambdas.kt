/*
 * RequestSheetContent's fixed slots: primaryContent / secondaryContent label kind 1's resolve and
 * reopen buttons, first... / second... the icons and labels of kind 2's edit and delete items; clip
 * is Modifier.clip.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

/**
 * Holds only shared, stateless content, so the same slot instances can be passed to every sheet
 * that uses them.
 */
object ComposeLambdas {
    /**
     * Returns a new chain ending in the clip, and the caller has to use that result.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /**
     * The two labels get distinct keys, -11 here and -12 below, so they occupy separate
     * composition groups.
     */
    @JvmField val primaryContent: ComposableLambda = composableLambdaInstance(-11, false, ButtonLabel(R.string.resolve))
    @JvmField val secondaryContent: ComposableLambda = composableLambdaInstance(-12, false, ButtonLabel(R.string.reopen))

    /**
     * This slot emits nothing, so the edit item shows no icon.
     */
    @JvmField val firstButtonIcon = ComposableContent {}
    @JvmField val firstButtonLabel = ComposableContent { Text(stringResource(R.string.edit)) }
    /**
     * A null content description leaves the label beside it to name the item.
     */
    @JvmField val secondButtonIcon = ComposableContent { Icon(ActionIcons.removeIcon(), null) }
    @JvmField val secondButtonLabel = ComposableContent { Text(stringResource(R.string.delete)) }

    /**
     * Keeps only a string resource id and ignores the RowScope.
     */
    private class ButtonLabel(private val id: Int) : (RowScope, Composer, Int) -> Unit {
        /**
         * Reads the string during composition, so it follows the current configuration.
         */
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) { Text(stringResource(id)) }
    }
}
