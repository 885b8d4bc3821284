/*
 * One part of RequestCoroutine's kind 2, started with async in the caller's scope: the source's
 * items of (name, count), which kind 2 merges with the other parts and sorts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PartTask(private val source: PartSource, private val name: String, private val count: Int, private val label: String) :
    suspend (CoroutineScope) -> Iterable<*> {
    override suspend fun invoke(scope: CoroutineScope): Iterable<*> = source.load(name, count, label)
}
