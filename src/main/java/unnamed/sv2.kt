/*
 * Minified holder kept under its name for its callers: t sets a layout node's key hash (the
 * Updater.set step of every Layout) and h reads a string resource inside a replace group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource

object sv2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(hash: Int, composer: Composer, setter: Any, nodeComposer: Composer) =
        Updater<Any?>(nodeComposer).set(hash, setter as Any?.(Int) -> Unit)

    @JvmStatic
    fun h(composer: Composer, key: Int, id: Int, groupComposer: Composer, endNode: Boolean): String {
        composer.startReplaceGroup(key)
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        groupComposer.endReplaceGroup()
        return text
    }
}
