/*
 * Where RequestCoroutine's kind 2 loads its parts from: the items of one part (a name and a count,
 * under the caller's label). PartTask calls it; no file of the first commit implements it.
 */
package unnamed

fun interface PartSource {
    suspend fun load(name: String, count: Int, label: String): Iterable<*>
}
