/*
 * The empty list (kotlin's EmptyList is internal).
 */
package unnamed

object EmptyList {
    @JvmField val instance: List<Any?> = emptyList()
}
