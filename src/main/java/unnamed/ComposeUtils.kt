/*
 * Name the decompiled callers give the node updater (set, as a11.C), the key hash commit (a no-op,
 * as a11.B) and stringResource.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun <T> set(setter: Any, composer: Composer, value: T) = a11.C(setter, composer, value)

    @JvmStatic
    fun commitKeyHash(composer: Composer) = a11.B(composer)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeUtilsKt.getStringRes(id, composer)

    /** RequestCardContent's names for the node updater and stringResource with arguments. */
    @JvmStatic
    fun <T> setNodeValue(setter: Any, composer: Composer, value: T) = a11.C(setter, composer, value)

    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = a11.E(id, args, composer)
}
