/*
 * A settings form's section title, as SettingsContentLambda names it (FilterComponents.sectionHeader),
 * and the text and image calls SettingsContentLambda and DiscoverFiltersContent make under this name;
 * the manage panel's section header and its action rows (actionButton: icon, text, the supporting
 * text, destructive drawn in the error color, the click; mask bit 2 set = no supporting text, bit 3 =
 * not destructive).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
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

    /** A settings page's section heading (SettingsScreenContent). */
    @JvmStatic
    fun heading(text: String, composer: Composer, changed: Int) = composeWith(composer) {
        Text(text, Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
    }

    /** The manage panel's section header. */
    @JvmStatic
    fun header(text: String, composer: Composer, changed: Int) = composeWith(composer) {
        Text(text, Modifier.padding(start = 20.dp, end = 20.dp, top = 12.dp), style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary)
    }

    @JvmStatic
    fun actionButton(icon: w01, text: String, supporting: String?, destructive: Boolean, onClick: jt0, composer: Composer,
                     changed: Int, mask: Int) = composeWith(composer) {
        val danger = mask and 8 == 0 && destructive
        val color = if (danger) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
        ListItem(
            headlineContent = { Text(text) },
            modifier = Modifier.clickable { onClick.a() },
            supportingContent = if (mask and 4 != 0 || supporting == null) null else ({ Text(supporting) }),
            leadingContent = { Icon(icon.vector, null) },
            colors = ListItemDefaults.colors(headlineColor = color, leadingIconColor = color),
        )
    }
    /** InputComponents.textField with the change handler NotificationSettingsContent passes (ValueHolder). */
    @JvmStatic
    fun textField(value: String, onValueChange: ComposableFunction3, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, label: Any?,
                  placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
                  keyboardOptions: ErrorTag?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        @Suppress("UNCHECKED_CAST") InputComponents.textField(value, onValueChange as (String) -> Unit, modifier, true, false, label, placeholder, leadingIcon, trailingIcon,
            isError, visualTransformation, keyboardOptions?.options, keyboardActions, singleLine, maxLines, minLines, interactionSource, composer, changed, changed1, default)
}
