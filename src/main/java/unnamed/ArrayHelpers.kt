/*
 * Kotlin's filterNotNull on an array, under the name ComposeBlock calls (an ArrayList of the non-null items).
 */
package unnamed

object ArrayHelpers {
    @JvmStatic
    fun filterNotNull(items: Array<out Any?>): ArrayList<Any> = items.filterNotNullTo(ArrayList())
}
