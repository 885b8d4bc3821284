/*
 * Merges several flow sources. One coroutine per source sends indexed values into a shared
 * channel, and the same AtomicInteger is handed to every collect task. This loop keeps the latest
 * value per index. Once every source has produced at least one value, it gives the collector a
 * fresh snapshot after each batch.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FlowMergeTask(
    private val flows: Array<FlowSource>,
    private val combiner: FlowCombiner,
    private val collector: ValuesTransform,
    private val context: FlowContext,
) {
    suspend fun run(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) {
            return
        }
        val results = arrayOfNulls<Any>(n)
        // EmptyMarker flags indices with no value yet, so remaining counts the sources that are
        // still silent.
        results.fill(EmptyMarker)
        val channel = Channel<IndexedValue<Any?>>(n)
        val count = AtomicInteger(n)
        for (i in 0 until n) {
            scope.launch {
                FlowCollectTask(flows, i, count, channel).run()
            }
        }
        val flags = ByteArray(n)
        var remaining = n
        var round = 0
        while (true) {
            // Each round drains pending updates until a source repeats within the same round.
            round++
            var msg = channel.receiveCatching().getOrNull() ?: return
            do {
                val idx = msg.index
                val old = results[idx]
                results[idx] = msg.value
                if (old === EmptyMarker) {
                    remaining--
                }
                // Rounds are stored as bytes and wrap every 256. A second value from the same
                // index in one round is kept and ends the batch.
                if (flags[idx] == round.toByte()) {
                    break
                }
                flags[idx] = round.toByte()
                msg = channel.tryReceive().getOrNull() ?: break
            } while (true)
            if (remaining == 0) {
                // A new array is built each time, so later updates do not change a snapshot
                // already passed to the collector.
                val values = arrayOfNulls<FlowValue>((combiner.flows as Array<FlowSource>).size)
                results.copyInto(values as Array<Any?>)
                collector.collect(context, values)
            }
        }
    }
}
