/*
 * Name the decompiled callers give Kotlin's listOfNotNull (an ArrayList of the non-null elements).
 */
package unnamed

object ListUtils {
    @JvmStatic
    fun <T : Any> listOfNotNull(elements: Array<T?>): ArrayList<T> = ArrayList(elements.filterNotNull())
}
