/*
 * The decompiled holder of the formatted string resources read through the composer
 * (ComposeUtilsKt.getFormattedString, and the plural a11.A).
 */
package unnamed

import androidx.compose.runtime.Composer

object SizeUtils {
    /** The names the profile header (ProfileHelpers) calls: a node's property, the key hash step, the placeholder icon, a string. */
    @JvmStatic fun set(setter: Any, composer: Composer, value: Any?) = ComposeUtilsKt.setNodeValue(setter, composer, value)

    @JvmStatic fun updateCompositeKeyHash(composer: Composer) = Unit

    @JvmStatic fun placeholderIcon() = ActionIcons.icon("Person", "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z")

    @JvmStatic fun stringResource(id: Int, composer: Composer) = ComposeUtilsKt.getStringRes(id, composer)

    @JvmStatic
    fun getFormattedString(id: Int, args: Array<Any?>, composer: Composer): String = ComposeUtilsKt.getFormattedString(id, args, composer)

    @JvmStatic
    fun getQuantityStringFormatted(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = a11.A(id, count, args, composer)
}
