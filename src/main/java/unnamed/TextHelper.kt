/*
 * A settings form's section title, as SettingsContentLambda names it (FilterComponents.sectionHeader),
 * and the text and image calls SettingsContentLambda and DiscoverFiltersContent make under this name.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

object TextHelper {
    @JvmStatic
    fun sectionHeader(text: String, composer: Composer, changed: Int) = FilterComponents.sectionHeader(text, composer, changed)

    /** DiscoverFiltersContent's title text (TextComposables.Text). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** SettingsContentLambda's poster image (t01.a, an AsyncImage). */
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
        t01.a(model, contentDescription, modifier, contentScale, composer, changed, mask)
}
