/*
 * String resources and the list row with slots, for the package's explicit-composer code:
 * getStringRes and getFormattedString read the resources of LocalContext, LayoutWithSlots is material3's ListItem
 * (headline, modifier, overline, supporting, leading, trailing; default bit i = argument i).
 */
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@OptIn(InternalComposeApi::class)
object ComposeUtilsKt {
    @JvmStatic
    fun getStringRes(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun getFormattedString(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LayoutWithSlots(
        headline: Any, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
        composer: Composer, changed: Int, default: Int
    ) = composeWith(composer) {
        ListItem(
            headlineContent = headline as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            overlineContent = overline as (@Composable () -> Unit)?,
            supportingContent = supporting as (@Composable () -> Unit)?,
            leadingContent = leading as (@Composable () -> Unit)?,
            trailingContent = trailing as (@Composable () -> Unit)?
        )
    }
}
