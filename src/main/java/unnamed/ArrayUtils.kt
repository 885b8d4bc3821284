/*
 * Name RequestCardContent gives listOfNotNull (ListUtils').
 */
package unnamed

object ArrayUtils {
    @JvmStatic fun <T> listOfNotNull(elements: Array<T>) = ListUtils.listOfNotNull(elements)
}
