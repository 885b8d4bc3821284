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

    @JvmStatic
    fun getStringRes(id: Int, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /** The names DiscoverFiltersContent and NotificationSettingsContent2 call getStringRes and getFormattedString by. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = getStringRes(id, composer)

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

    /** SettingsScreens' name for LayoutWithSlots (the material ListItem: its info row). */
    @JvmStatic
    fun listItem(headline: Any, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
                 composer: Composer, changed: Int, default: Int) =
        LayoutWithSlots(headline, modifier, overline, supporting, leading, trailing, colors, composer, changed, default)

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

    // The decompiled names of a11.C, a11.B and a11.A, kept for the callers that call them so.
    @JvmStatic
    fun <T> setNodeValue(setter: Any, composer: Composer, value: T) = a11.C(setter, composer, value)

    @JvmStatic
    fun applyKeyHash(composer: Composer) = a11.B(composer)

    @JvmStatic
    fun getQuantityStringFormatted(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = a11.A(id, count, args, composer)

    /** AccountSummaryContent's name for the node updater. */
    @JvmStatic
    fun <T> update(setter: Any, composer: Composer, value: T) = a11.C(setter, composer, value)

    /** stringResource with arguments, under the name AccountSummaryContent calls. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = a11.E(id, args, composer)
}
