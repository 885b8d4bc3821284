/*
 * Adds lazily cached entry, key and values views and bulk key helpers to an array-backed map.
 * putAll grows the hash and key-value arrays once, to the combined size, before inserting the
 * entries one by one.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class CachedMap extends ArrayBackedMap implements Map {
    public EntrySetView entries;
    public KeySetView keys;
    public ValuesView values;

    @Override
    public final Set entrySet() {
        EntrySetView entrySet = this.entries;
        if (entrySet == null) {
            entrySet = new EntrySetView(this);
            this.entries = entrySet;
        }

        return entrySet;
    }

    /**
     * Returns true for an empty collection and stops at the first missing key.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A change is detected by comparing sizes, so a collection of absent keys yields false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int previousSize = this.mapSize;
        for (Object key : collection) {
            super.remove(key);
        }

        return previousSize != this.mapSize;
    }

    @Override
    public final Set keySet() {
        KeySetView keySet = this.keys;
        if (keySet == null) {
            keySet = new KeySetView();
            keySet.map = this;
            // The fence ensures the view's map field is written before the view is published in
            // the cache field; values() does the same.
            VarHandle.storeStoreFence();
            this.keys = keySet;
        }

        return keySet;
    }

    @Override
    public final void putAll(Map map) {
        int size = this.mapSize;
        // Capacity assumes no shared keys: 3 existing plus 4 incoming gives 7 hash slots and 14
        // key-value slots, two per entry. Shared keys just leave spare room.
        int capacity = map.size() + size;
        int sizeBefore = this.mapSize;
        int[] hashes = this.hashes;
        if (hashes.length < capacity) {
            this.hashes = Arrays.copyOf(hashes, capacity);
            this.keysAndValues = Arrays.copyOf(this.keysAndValues, capacity << 1);
        }

        if (this.mapSize != sizeBefore) {
            throw new ConcurrentModificationException();
        }

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.values;
        if (valuesView == null) {
            valuesView = new ValuesView();
            valuesView.map = this;
            VarHandle.storeStoreFence();
            this.values = valuesView;
        }

        return valuesView;
    }
}
