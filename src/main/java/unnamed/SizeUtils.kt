/*
 * The decompiled holder of the formatted string resources read through the composer
 * (ComposeUtilsKt.getFormattedString, and the plural a11.A).
 */
package unnamed

import androidx.compose.runtime.Composer

object SizeUtils {
    @JvmStatic
    fun getFormattedString(id: Int, args: Array<Any?>, composer: Composer): String = ComposeUtilsKt.getFormattedString(id, args, composer)

    @JvmStatic
    fun getQuantityStringFormatted(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = a11.A(id, count, args, composer)
}
