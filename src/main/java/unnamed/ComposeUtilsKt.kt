/*
 * Composer-level helpers that the compiled composables call from Java: a string resource read
 * through the composer, and the node updates of a hand-inlined layout node (Box); formatted strings
 * from LocalContext, and LayoutWithSlots, material3's ListItem (headline, modifier, overline,
 * supporting, leading, trailing, colors (ListItemColors, null = defaults); default bit i = argument i).
 */
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

@OptIn(InternalComposeApi::class)
object ComposeUtilsKt {
    /** Follows the key-hash setter in the decompiled layouts (as a11.B); current Compose has no step there. */
    @JvmStatic
    fun recordNoopState(composer: Composer) = Unit

    /** getStringRes under the name NotificationSettingsContent2 calls it by. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = getStringRes(id, composer)

    @JvmStatic
    fun getStringRes(id: Int, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /** getFormattedString under the name DiscoverFiltersContent calls it by. */
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = getFormattedString(id, args, composer)

    /** Sets [value] on the current node through [setter] when it changed (Updater.set). */
    @JvmStatic
    fun <N, T> updateIfChanged(setter: N.(T) -> Unit, composer: Composer, value: T) = Updater<N>(composer).set(value, setter)

    /** updateIfChanged and recordNoopState under the names NotificationSettingsContent2 calls them by. */
    @JvmStatic
    fun <N, T> setProperty(setter: N.(T) -> Unit, composer: Composer, value: T) = updateIfChanged(setter, composer, value)

    @JvmStatic
    fun updateHash(composer: Composer) = Unit

    /** Runs [block] on the current node at every composition (Updater.reconcile). */
    @JvmStatic
    fun <N> reconcile(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)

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
            trailingContent = trailing as (@Composable () -> Unit)?,
            colors = colors as ListItemColors? ?: ListItemDefaults.colors()
        )
    }
}
