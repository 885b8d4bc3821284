/*
 * Name RequestCardContent gives listOfNotNull (ListUtils'); toList, an array as a list (SwitchTask).
 */
package unnamed

object ArrayUtils {
    @JvmStatic fun <T> listOfNotNull(elements: Array<T>) = ListUtils.listOfNotNull(elements)
    @JvmStatic fun <T> toList(elements: Array<T>): List<T> = elements.toList()
}
