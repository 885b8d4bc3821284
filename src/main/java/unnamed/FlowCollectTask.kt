/*
 * Runs one producer of a combine, giving it a collector tagged with its own index and the shared
 * result channel. A shared counter tracks the running producers, and the last one to finish closes
 * the channel.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.concurrent.atomic.AtomicInteger

class FlowCollectTask(
    private val producers: Array<out FlowHost>,
    private val position: Int,
    private val pending: AtomicInteger,
    private val result: ResultChannel,
) : Job(2) {
    override suspend fun process() {
        try {
            val producer = producers[position]
            val collector = CombineTraverser()
            collector.pending = result
            collector.index = position
            // The fence orders the collector's field writes before the producer can observe the
            // collector.
            VarHandle.storeStoreFence()
            producer.advance(collector)
        } finally {
            // The last finished producer closes the result channel
            if (pending.decrementAndGet() == 0) result.advance(null)
        }
    }
}
