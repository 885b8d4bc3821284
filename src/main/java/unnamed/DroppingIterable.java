/*
 * Wraps a source sequence so iteration skips its first count elements, and folds repeated drops
 * into a single wrapper by adding the counts.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class DroppingIterable implements IteratorWrapper, Droppable {
    public final IteratorWrapper source;
    public final int count;

    public DroppingIterable(IteratorWrapper source, int count) {
        this.source = source;
        this.count = count;
        // A negative count never yields an instance: the helper is called, and the throw null
        // after it ensures the constructor does not return normally.
        if (count < 0) {
            ThrowHelpers.throwForValue(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public IteratorWrapper drop(int n) {
        // Dropping 3 and then 5 gives one wrapper over source with count 8; if the sum passes
        // Integer.MAX_VALUE it turns negative, so this wrapper is nested instead.
        int newCount = count + n;
        if (newCount < 0) {
            // newCount overflowed.
            return new DroppingIterable(this, n);
        } else {
            return new DroppingIterable(source, newCount);
        }
    }

    @Override
    public Iterator iterator() {
        // Each call builds a fresh iterator with its own source iterator and its own remaining
        // count.
        IteratorImpl iterator = new IteratorImpl((byte) 2);
        iterator.sourceIterator = source.iterator();
        iterator.count = count;
        VarHandle.storeStoreFence();
        return iterator;
    }
}
