/*
 * Composer-level helpers that the compiled composables call from Java: a string resource read
 * through the composer, and the node updates of a hand-inlined layout node (Box).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource

object ComposeUtilsKt {
    @JvmStatic
    fun getStringRes(id: Int, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /** Sets [value] on the current node through [setter] when it changed (Updater.set). */
    @JvmStatic
    fun <N, T> updateIfChanged(setter: N.(T) -> Unit, composer: Composer, value: T) = Updater<N>(composer).set(value, setter)

    /** Runs [block] on the current node at every composition (Updater.reconcile). */
    @JvmStatic
    fun <N> reconcile(composer: Composer, block: N.() -> Unit) = Updater<N>(composer).reconcile(block)
}
