/*
 * Modifiers in dp and packed colors for the compiled composables: aspectRatio, and a border of the
 * given width, color and shape. The details page's section headers (lazy list items, ActionRenderer
 * kinds 5-9) and its buttons' labels (ActionRenderer kinds 10-13), made once.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ConstraintMerger {
    /** The delete icon of the settings lists (IconContentLambda kind 20). */
    @JvmStatic fun deleteIcon() = ActionIcons.deleteIcon()

    /** SettingsScreenContent's empty-state alert's modifier (a centred full-size box). */
    @JvmStatic fun create() = FontResolver(Modifier.fillMaxSize())

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** SettingsScreens' scaffold modifier: the whole page. */
    @JvmStatic
    fun createModifier(modifier: Modifier): UiModifier = UiModifier(modifier.fillMaxSize())

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    private fun header(key: Int, kind: Int): (LazyItemScope, Composer, Int) -> Unit = LazyLists.composable(key, false, ActionRenderer(kind.toByte()))

    @JvmField val downloadsHeader = header(-1130540465, 5)
    @JvmField val requestsHeader = header(-1130540466, 6)
    @JvmField val seasonsHeader = header(-1130540467, 7)
    @JvmField val issuesHeader = header(-1130540468, 8)
    @JvmField val keywordsHeader = header(-1130540469, 9)

    @JvmField val secondaryLinkLabel: ComposableLambda = composableLambdaInstance(-1130540470, false, ActionRenderer(10))
    @JvmField val blocklistedLabel: ComposableLambda = composableLambdaInstance(-1130540471, false, ActionRenderer(11))
    @JvmField val secondaryStatusLabel: ComposableLambda = composableLambdaInstance(-1130540472, false, ActionRenderer(12))
    @JvmField val openUrlLabel: ComposableLambda = composableLambdaInstance(-1130540473, false, ActionRenderer(13))
}
