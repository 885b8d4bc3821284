/*
 * Minified holder of the composer helpers that the decompiled layouts and texts call, kept under
 * its name for its many callers: C is Updater.set, D/E stringResource without/with arguments and A
 * pluralStringResource. Each hands on to the library.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

object a11 {
    /** The material ListItem (ComposeUtilsKt.LayoutWithSlots): headline, modifier and the slots, colors, default bits. */
    @JvmStatic
    fun c(headline: Any, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
          composer: Composer, changed: Int, default: Int) =
        ComposeUtilsKt.LayoutWithSlots(headline, modifier, overline, supporting, leading, trailing, colors, composer, changed, default)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> C(setter: Any, composer: Composer, value: T) = Updater<Any?>(composer).set(value, setter as Any?.(T) -> Unit)

    /** Follows the key-hash setter in the decompiled layouts; current Compose has no step there. */
    @JvmStatic
    fun B(composer: Composer) = Unit

    @JvmStatic
    fun D(id: Int, composer: Composer): String = ComposeUtilsKt.getStringRes(id, composer)

    @JvmStatic
    fun E(id: Int, args: Array<Any?>, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = stringResource(id, *args.requireNoNulls()) }
        return text
    }

    @JvmStatic
    fun A(id: Int, count: Int, args: Array<Any?>, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = pluralStringResource(id, count, *args.requireNoNulls()) }
        return text
    }
}
