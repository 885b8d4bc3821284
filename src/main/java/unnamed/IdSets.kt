/*
 * Bounds the sets of ids that the background check remembers between runs.
 */
package unnamed

object IdSets {
    private const val LIMIT = 200

    /** Keeps every id in [keep], then the highest other ids of [all] up to [LIMIT] in all. */
    fun prune(all: Set<String>, keep: Set<String>): Set<String> =
        keep + (all - keep).sortedByDescending { it.toIntOrNull() ?: 0 }.take((LIMIT - keep.size).coerceAtLeast(0))
}
