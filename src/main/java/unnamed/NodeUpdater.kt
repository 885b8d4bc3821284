/*
 * RequestSheetContent's holder of the node steps: set is Updater.set (a11.C), applyKeyHash the
 * step after the key hash (a11.B), pluralString pluralStringResource with arguments (a11.A).
 */
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun set(setter: Any, composer: Composer, value: Any?) = a11.C(setter, composer, value)
    @JvmStatic fun applyKeyHash(composer: Composer) = a11.B(composer)
    @JvmStatic fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: Composer) = a11.A(id, count, args, composer)
}
