/*
 * What RunnableAction runs (target.execute()): an action of no arguments; RunnableAction is the
 * only file naming it, and no file creates one.
 */
package unnamed

fun interface ActionTarget {
    fun execute()
}
