/*
 * An item with the Comparable score that SortComparator's kind 8 orders by (RequestCoroutine's
 * kind 2 sorts its merged parts so).
 */
package unnamed

class ScoredItem(@JvmField val score: Any?)
