/*
 * Every call runs through two untyped fields, delegate and cache, cast to whatever types that
 * method's role needs, so only the methods matching the objects stored there can run without a
 * ClassCastException. As a size-bounded store, put keeps entries of at most maxSize in a
 * CacheState map and hands larger ones to the delegate, while get and remove see only that map.
 * Other methods apply text edit batches, match pointers by id, query dependency rows through Room,
 * and read a WorkTracker's entries under the cache object's lock.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CacheAdapter implements Frame2, CacheWriter, CacheSizer, CacheReader {
    public Object delegate;
    public Object cache;

    @Override
    public final long getSize() {
        return ((CacheState) this.cache).size();
    }

    @Override
    public final void put(CacheKey key, CacheValue value, Map metadata, long size) {
        CacheState cacheState = (CacheState) this.cache;
        // Entries no larger than maxSize stay in memory: with maxSize 100, size 100 is cached and
        // 101 goes to the delegate.
        if (size <= cacheState.maxSize) {
            CacheNode cacheNode = new CacheNode();
            cacheNode.value = value;
            cacheNode.metadata = metadata;
            cacheNode.size = size;
            // Keeps the three field stores above from being reordered after the map insertion that
            // publishes the node.
            VarHandle.storeStoreFence();

            Object put = cacheState.map.put(key, cacheNode);
            long size2 = cacheState.size();
            cacheState.currentSize = cacheState.sizeOf(key, cacheNode) + size2;
            // A replaced entry's sizeOf is taken back off, so swapping an entry of size 8 for one
            // of size 10 grows the total by 2, and entryRemoved gets both the old and the new
            // value.
            if (put != null) {
                cacheState.currentSize = cacheState.size() - cacheState.sizeOf(key, put);
                cacheState.entryRemoved(key, put, cacheNode);
            }
            cacheState.trimToSize(cacheState.maxSize);
            return;
        } else {
            // Too large to keep in memory: drop any cached copy and hand it to the delegate.
            Object remove2 = cacheState.map.remove(key);
            // Dropping the in-memory copy keeps get from returning an older value once the new one
            // lives only in the delegate.
            if (remove2 != null) {
                cacheState.currentSize = cacheState.size() - cacheState.sizeOf(key, remove2);
                cacheState.entryRemoved(key, remove2, null);
            }
            ((CacheDelegate) this.delegate).put(key, value, metadata, size);
            return;
        }
    }

    /**
     * A bound of -1 is below any total, so every in-memory entry is evicted; the delegate is
     * untouched.
     */
    @Override
    public final void clear() {
        ((CacheState) this.cache).trimToSize(-1);
    }

    @Override
    public final List getEntries(Integer num) {
        List entries = ((Frame2) this.delegate).getEntries(null);
        Collector collector = (Collector) this.cache;
        int i = collector.lastIndex;
        // A negative lastIndex means the collector is empty, and the delegate's list is returned
        // as it is; otherwise the collected entries are put before it.
        return i < 0 ? entries : CollectionUtils.plus(PaddingHelper.collectEntries(collector, num, i, collector.entryAt(collector.buffer, i)), entries);
    }

    @Override
    public final boolean remove(CacheKey key) {
        CacheState cacheState = (CacheState) this.cache;
        Object remove2 = cacheState.map.remove(key);
        if (remove2 != null) {
            cacheState.currentSize = cacheState.size() - cacheState.sizeOf(key, remove2);
            cacheState.entryRemoved(key, remove2, null);
        }
        // True only when the key had an in-memory entry; an entry held only by the delegate gives
        // false.
        return remove2 != null;
    }

    @Override
    public final CacheEntry get(CacheKey key) {
        CacheNode cacheNode = (CacheNode) ((CacheState) this.cache).map.get(key);
        return cacheNode != null ? new CacheEntry(cacheNode.value, cacheNode.metadata) : null;
    }

    @Override
    public final boolean isEmpty() {
        return ((Frame2) this.delegate).isEmpty();
    }

    @Override
    public final void trimToSize(long j) {
        ((CacheState) this.cache).trimToSize(j);
    }

    @Override
    public final Object execute(CacheOperation job, Object messageContext) {
        return ((BinaryOperation) this.delegate).apply(job, messageContext);
    }

    /**
     * Takes the first pointer whose id matches offset. Returns false when none matches or that
     * first match is disabled, and later matches are never examined.
     */
    public final boolean isEnabledAt(long offset) {
        Object obj;
        ArrayList arrayList = (ArrayList) ((PointerHolder) this.cache).pointers;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            if (KeyCodeMatcher.matches(((PointerEntry) obj).id, offset)) {
                break;
            }
            i++;
        }
        PointerEntry pointerEntry = (PointerEntry) obj;
        return pointerEntry != null && pointerEntry.enabled;
    }

    /**
     * Commands change the cache buffer in list order. The result is stored in delegate, whose
     * selection the next call reads as the previous value.
     */
    public final TextFieldValue applyEditCommands(List editCommands) {
        Extension editCommand = null;
        try {
            int size = editCommands.size();
            for (int i = 0; i < size; i++) {
                // Holds the last command attempted, so after a failure it names the one that
                // threw; earlier commands have already changed the buffer.
                editCommand = (Extension) editCommands.get(i);
                editCommand.applyTo((EditingBuffer) this.cache);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.cache).text.length();
            TextRange composition = ((EditingBuffer) this.cache).getComposition();
            EditingBuffer editingBuffer = (EditingBuffer) this.cache;
            String format = TextRange.format(TextRangeFactory.pack(editingBuffer.selStart, editingBuffer.selEnd));
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + format + "):");
            sb.append('\n');
            CommandFormatter commandFormatter = new CommandFormatter((byte) 22);
            commandFormatter.command = editCommand;
            VarHandle.storeStoreFence();
            CollectionUtils.joinTo(editCommands, sb, commandFormatter, 60);
            throw new RuntimeException(sb.toString(), e);
        }
        EditingBuffer editingBuffer2 = (EditingBuffer) this.cache;
        TextContent annotatedString = new TextContent(editingBuffer2.text.toString());
        EditingBuffer editingBuffer3 = (EditingBuffer) this.cache;
        long pack = TextRangeFactory.pack(editingBuffer3.selStart, editingBuffer3.selEnd);
        TextRange from = TextRange.from(pack);
        // After a reversed previous selection, the new one is put in min-to-max order, so start 5
        // and end 2 become 2 to 5; otherwise the buffer's order is kept.
        if (TextRange.isReversed(((TextFieldValue) this.delegate).selection)) {
            from = null;
        }
        if (from != null) {
            pack = from.packedValue;
        } else {
            int min = TextRange.getMin(pack);
            int max = TextRange.getMax(pack);
            pack = TextRangeFactory.pack(min, max);
        }
        TextRange composition2 = ((EditingBuffer) this.cache).getComposition();
        TextFieldValue textFieldValue = new TextFieldValue(annotatedString, pack, composition2);
        this.delegate = textFieldValue;
        return textFieldValue;
    }

    public final boolean containsKey(WorkSpecId id) {
        boolean containsKey;
        // The cache object is the lock for every access to the tracker's entries in these methods,
        // and other code touching them must take it too.
        synchronized (this.cache) {
            containsKey = ((WorkTracker) this.delegate).entries.containsKey(id);
        }
        return containsKey;
    }

    public final ArrayList getWorkSpecIdsByPrerequisite(String str) {
        // Binds the id to the one placeholder and collects column 0 of each row; an id with no
        // dependents gives an empty list.
        RoomStatement acquire = RoomStatement.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        acquire.bindString(str, 1);
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.delegate;
        workDatabase.b();
        Cursor m = workDatabase.m(acquire);
        try {
            ArrayList arrayList = new ArrayList(m.getCount());
            while (m.moveToNext()) {
                arrayList.add(m.getString(0));
            }
            return arrayList;
        } finally {
            m.close();
            acquire.release();
        }
    }

    public final WorkSpecEntry removeWorkSpec(WorkSpecId id) {
        WorkSpecEntry workSpecEntry;
        synchronized (this.cache) {
            workSpecEntry = (WorkSpecEntry) ((WorkTracker) this.delegate).entries.remove(id);
        }
        return workSpecEntry;
    }

    public final List getWorkSpecsByName(String str) {
        List g;
        synchronized (this.cache) {
            g = ((WorkTracker) this.delegate).entriesFor(str);
        }
        return g;
    }

    public final WorkSpecEntry getWorkSpec(WorkSpecId id) {
        WorkSpecEntry i;
        synchronized (this.cache) {
            i = ((WorkTracker) this.delegate).entryFor(id);
        }
        return i;
    }
}
