/*
 * Maps int keys to int values in an open-addressing table with one control byte per slot, packed
 * eight to a long in control. A key's hash is split into a start position (hash >>> 7) and a 7-bit
 * tag (hash & 0x7f); lookups compare eight control bytes at a time and probe in growing steps of
 * eight. Control bytes below 128 mark occupied slots holding their tag, 128 marks empty, 254
 * deleted, and 255 the sentinel after the last slot. keys and values are indexed by slot, while
 * size and growthLeft decide when put must rehash in place or grow.
 */
package unnamed;

import java.util.Arrays;

/**
 * Hashovací mapa int -> int s otevřeným adresováním; řídicí bajty po osmi v poli [control].
 */
public final class IntIntHashMap {
    public int[] keys = EmptyArrays2.EMPTY;
    public int[] values = EmptyArrays2.EMPTY;
    /**
     * Serves as both the AND mask for probe indexes and the length of keys and values; 0 means no
     * table is allocated.
     */
    public int capacityMask;
    public int size;
    /**
     * How many empty slots may still be filled before put rehashes; reusing a deleted slot does
     * not consume it.
     */
    public int growthLeft;
    /**
     * Starts as the shared EMPTY_GROUP array, which clear recognizes by identity to skip
     * resetting.
     */
    public long[] control = EmptyArrays.EMPTY_GROUP;

    public IntIntHashMap() {
        this(6);
    }

    public IntIntHashMap(int initialCapacity) {
        if (initialCapacity < 0) {
            Logger.gsCommitBootstrap("Capacity must be a positive value.");
            throw null;
        }
        allocate(EmptyArrays.unloadedCapacity(initialCapacity));
    }

    // Hodnota pro klíč, nebo -1, když klíč v mapě není.
    public final int get(int key) {
        // A stored value of -1 cannot be told apart from a missing key here; use indexOf for that.
        var index = indexOf(key);
        return index >= 0 ? values[index] : -1;
    }

    public final void clear() {
        this.size = 0;

        long[] control = this.control;
        if (control != EmptyArrays.EMPTY_GROUP) {
            // Only control bytes decide occupancy, so keys and values keep stale data that later
            // puts overwrite.
            ListUtils.fill(control, 0x8080808080808080L);
            long[] meta = this.control;
            int capacityMask = this.capacityMask;
            int group = capacityMask >> 3;
            // The sentinel sits at slot capacityMask: for mask 15, group is 1 and the shift is 56,
            // the top byte of control[1].
            long sentinel = 255L << ((capacityMask & 0x07) << 3);
            meta[group] = meta[group] & ~sentinel | sentinel;
        }

        // size is already 0 here, so growthLeft returns to the full loaded capacity.
        growthLeft = EmptyArrays.loadedCapacity(this.capacityMask) - size;
    }

    /**
     * Returns the first slot in the probe sequence whose control byte has its high bit set and bit
     * 0 clear, which matches empty (128) and deleted (254) but not the sentinel (255).
     */
    public final int findInsertSlot(final int hash) {
        int capacityMask = this.capacityMask;
        int index = hash & capacityMask;
        int i = 0;
        while (true) {
            final long[] control = this.control;
            final int ci = index >> 3;
            final int shift = (index & 0x07) << 3;
            // Reads eight control bytes starting at an unaligned index by joining two words; the
            // final mask zeroes the second word when shift is 0, because a Java shift by 64 would
            // leave it unchanged. This read is why control always has one spare word past the last
            // group.
            final long group = control[ci] >>> shift | control[ci + 1] << 64 - shift & -(long) shift >> 63;
            final long bitmask = group & ~group << 7 & 0x8080808080808080L;

            if (bitmask != 0L) {
                return index + (Long.numberOfTrailingZeros(bitmask) >> 3) & capacityMask;
            }

            i += 8;
            // Step sizes grow by 8 each round, so start offsets run 8, 24, 48 and so on, wrapped
            // by the mask.
            index = index + i & capacityMask;
        }
    }

    public final void allocate(int capacity) {
        // Any positive request yields a mask of at least 7; 0 keeps the mask at 0 and the shared
        // empty group.
        this.capacityMask = capacity > 0 ? Math.max(7, EmptyArrays.normalizeCapacity(capacity)) : 0;
        final int capacityMask = this.capacityMask;

        long[] control;
        if (capacityMask == 0) {
            control = EmptyArrays.EMPTY_GROUP;
        } else {
            // One word per eight slots plus a spare word for the two-word reads: mask 7 gives (22
            // & ~7) >> 3 = 2 words, mask 15 gives 3.
            final int numCtrlValues = (capacityMask + 15 & ~7) >> 3;
            control = new long[numCtrlValues];
            Arrays.fill(control, 0, numCtrlValues, -9187201950435737472L);
        }
        this.control = control;

        // Sentinel bajt hned za poslední platnou pozicí.
        final int group = capacityMask >> 3;
        final long sentinel = 255L << ((capacityMask & 0x07) << 3);
        control[group] = control[group] & ~sentinel | sentinel;
        // size is subtracted because put also calls allocate while growing, with its entries still
        // counted.
        this.growthLeft = EmptyArrays.loadedCapacity(this.capacityMask) - this.size;
        keys = new int[capacityMask];
        values = new int[capacityMask];
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntIntHashMap)) {
            return false;
        }
        final IntIntHashMap other = (IntIntHashMap) o;

        // With equal sizes, finding every one of this map's entries in other with the same value
        // proves the two mappings are identical.
        if (other.size != size) {
            return false;
        }

        int[] thisValues = values;
        int[] otherValues = other.values;

        final var control = this.control;
        final var lastIndex = control.length - 2;

        if (lastIndex >= 0) {
            for (var i = 0; ; i++) {
                long slot = control[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // k is 8 for every word before lastIndex and 7 for lastIndex itself, skipping
                    // the sentinel: with mask 7 only slots 0 to 6 of word 0 are scanned.
                    int k = 8 - (~(i - lastIndex) >>> 31);

                    for (int j = 0; j < k; j++) {
                        if ((0xffL & slot) < 128L) {
                            final var index = (i << 3) + j;
                            final var key = this.keys[index];
                            final var value = thisValues[index];
                            final var otherIndex = other.indexOf(key);
                            if (otherIndex < 0 || value != otherValues[otherIndex]) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    if (k != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
            }
        }
        return true;
    }

    public final int indexOf(int key) {
        // The low 7 bits become the tag stored in the control byte, and hash >>> 7 gives the start
        // slot; put must mix keys exactly the same way.
        int hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        final int h2b = hash & 0x7f;
        final int capacityMask = this.capacityMask;

        int index = hash >>> 7 & capacityMask;
        int ii = 0;

        while (true) {
            final long[] control = this.control;
            final int i = index >> 3;
            final int j = (index & 0x07) << 3;

            final long slotGroup = control[i] >>> j | control[i + 1] << 64 - j & -(long) j >> 63;
            final long vi = h2b * 72340172838076673L ^ slotGroup;

            // Bits mark candidate bytes that may equal the tag; false candidates are possible, so
            // each one is confirmed against keys, lowest slot first, before its bit is cleared.
            for (long bitmask = vi - 72340172838076673L & ~vi & 0x8080808080808080L; bitmask != 0L; bitmask &= bitmask - 1L) {
                final int bit = (Long.numberOfTrailingZeros(bitmask) >> 3) + index & capacityMask;
                if (keys[bit] == key) {
                    return bit;
                }
            }

            // Skupina obsahuje prázdnou pozici, klíč tedy v mapě není.
            if ((slotGroup & ~slotGroup << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            ii += 8;
            index = index + ii & capacityMask;
        }
    }

    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        final int h1 = hash >>> 7;
        final int h2b = hash & 0x7f;
        final int capacityMask = this.capacityMask;

        int index = h1 & capacityMask;
        int probe = 0;
        while (true) {
            final long[] control = this.control;
            final int ci = index >> 3;
            final int bi = (index & 0x07) << 3;
            // Same unaligned two-word group read as in findInsertSlot, followed by the same tag
            // matching as indexOf; a match updates the value in place.
            final long j = control[ci] >>> bi | control[ci + 1] << 64 - bi & -(long) bi >> 63;
            final long h2 = h2b;
            final long vi = j ^ h2 * 72340172838076673L;
            long bitmask = vi - 72340172838076673L & ~vi & 0x8080808080808080L;

            while (true) {
                int bit;
                if (bitmask != 0L) {
                    bit = (Long.numberOfTrailingZeros(bitmask) >> 3) + index & capacityMask;
                    if (this.keys[bit] != key) {
                        bitmask &= bitmask - 1L;
                        continue;
                    }
                } else {
                    if ((j & ~j << 6 & 0x8080808080808080L) == 0L) {
                        probe += 8;
                        index = index + probe & capacityMask;
                        break;
                    }
                    // The insertion slot may lie earlier in the probe sequence than the group that
                    // proved the key absent, and may be a deleted slot.
                    int target = findInsertSlot(h1);
                    int growthStep;
                    // Rehashing is needed only when no growth is left and the target is not a
                    // deleted slot, since reusing a deleted slot leaves the count of filled slots
                    // unchanged.
                    if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 0x07) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacityMask;
                        // Rehashes in place while size * 32 <= capacity * 25 (about 78% full):
                        // with capacity 63, size 49 gives 1568 <= 1575 and stays in place, but
                        // size 50 gives 1600 and grows.
                        if (currentCapacity > 8 && Long.compareUnsigned((long) size << 5, currentCapacity * 25L) <= 0) {
                            // Přeskládání na místě: smazané pozice se uvolní bez zvětšení tabulky.
                            long[] oldMeta = this.control;
                            int oldCapacity = this.capacityMask;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;

                            int bytes = oldCapacity + 7 >> 3;
                            for (int i = 0; i < bytes; i++) {
                                long b = oldMeta[i] & 0x8080808080808080L;
                                // Rewrites each control byte: bytes with the high bit set become
                                // 128 and occupied bytes become 254, so every live entry is marked
                                // as still to be placed. For example 0x05 becomes 0xFF masked to
                                // 254, and 0xFE becomes 0x7F + 0x01 = 128.
                                oldMeta[i] = ~b + (b >>> 7) & 0xfefefefefefefefeL;
                            }
                            int lastIndex = ListUtils.lastIndex(oldMeta);
                            // Sets the top byte of the next-to-last word to 255 and copies word 0
                            // into the last word, so the two-word group reads see consistent bytes
                            // near the end.
                            oldMeta[lastIndex - 1] = oldMeta[lastIndex - 1] & 0x00ffffffffffffffL | 0xff00000000000000L;
                            oldMeta[lastIndex] = oldMeta[0];

                            int oldIndex = 0;
                            while (oldIndex != oldCapacity) {
                                int s = oldIndex >> 3;
                                long word = oldMeta[s];
                                int oldShift = (oldIndex & 0x07) << 3;
                                long tag = word >> oldShift & 0xffL;
                                // Only slots marked 254 still hold unplaced entries; slots already
                                // handled carry a tag below 128.
                                if (tag != 128L && tag == 254L) {
                                    int entryHash = Integer.hashCode(oldKeys[oldIndex]) * -862048943;
                                    int mixed = entryHash ^ entryHash << 16;
                                    int entryH1 = mixed >>> 7;
                                    int newIndex = findInsertSlot(entryH1);
                                    int pos = entryH1 & oldCapacity;
                                    // If the new and old slots are in the same group of eight,
                                    // counted from the key's start position, probing finds the
                                    // entry in either place, so only its tag is restored.
                                    if ((newIndex - pos & oldCapacity) / 8 == (oldIndex - pos & oldCapacity) / 8) {
                                        // Zůstává ve stejné skupině, stačí obnovit řídicí bajt.
                                        oldMeta[s] = oldMeta[s] & ~(255L << oldShift) | (long) (mixed & 0x7f) << oldShift;
                                        oldMeta[oldMeta.length - 1] = oldMeta[0] & 0x00ffffffffffffffL | 0x8000000000000000L;
                                    } else {
                                        int s2 = newIndex >> 3;
                                        long newWord = oldMeta[s2];
                                        int shift2 = (newIndex & 0x07) << 3;
                                        // Target is empty: the entry moves there and its old slot
                                        // becomes empty.
                                        if ((newWord >> shift2 & 0xffL) == 128L) {
                                            oldMeta[s2] = newWord & ~(255L << shift2) | (long) (mixed & 0x7f) << shift2;
                                            oldMeta[s] = oldMeta[s] & ~(255L << oldShift) | 128L << oldShift;
                                            oldKeys[newIndex] = oldKeys[oldIndex];
                                            oldKeys[oldIndex] = 0;
                                            oldValues[newIndex] = oldValues[oldIndex];
                                            oldValues[oldIndex] = 0;
                                        } else {
                                            // Cílová pozice je obsazená: prohodit a tutéž pozici zpracovat znovu.
                                            oldMeta[s2] = newWord & ~(255L << shift2) | (long) (mixed & 0x7f) << shift2;
                                            final int tmpKey = oldKeys[newIndex];
                                            oldKeys[newIndex] = oldKeys[oldIndex];
                                            oldKeys[oldIndex] = tmpKey;
                                            final int tmpValue = oldValues[newIndex];
                                            oldValues[newIndex] = oldValues[oldIndex];
                                            oldValues[oldIndex] = tmpValue;
                                            // Cancels the increment below so the entry just
                                            // swapped into oldIndex is placed on the next pass.
                                            oldIndex--;
                                        }
                                        oldMeta[oldMeta.length - 1] = oldMeta[0] & 0x00ffffffffffffffL | 0x8000000000000000L;
                                    }
                                    oldIndex++;
                                    continue;
                                }
                                oldIndex++;
                            }
                            growthStep = 1;
                            // Deleted slots were turned into empty ones, so growth is recomputed
                            // from the unchanged size.
                            this.growthLeft = EmptyArrays.loadedCapacity(this.capacityMask) - size;
                        } else {
                            growthStep = 1;
                            int newCapacity = EmptyArrays.nextCapacity(this.capacityMask);

                            long[] oldMeta = this.control;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.capacityMask;

                            allocate(newCapacity);

                            long[] metadata = this.control;
                            int[] keys = this.keys;
                            int[] values = this.values;
                            int newMask = this.capacityMask;

                            // Copies only slots whose old control byte is below 128; keys are
                            // known to be unique, so each goes straight to findInsertSlot without
                            // a key comparison.
                            for (int i = 0; i < oldCapacity; i++) {
                                if ((oldMeta[i >> 3] >> ((i & 0x07) << 3) & 0xffL) < 128L) {
                                    final int oldKey = oldKeys[i];
                                    int entryHash = Integer.hashCode(oldKey) * -862048943;
                                    int mixed = entryHash ^ entryHash << 16;
                                    final int newIndex = findInsertSlot(mixed >>> 7);
                                    final int s2 = newIndex >> 3;
                                    final int shift2 = (newIndex & 0x07) << 3;
                                    metadata[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = metadata[s2] =
                                            metadata[s2] & ~(255L << shift2) | (long) (mixed & 0x7f) << shift2;
                                    keys[newIndex] = oldKey;
                                    values[newIndex] = oldValues[i];
                                }
                            }
                        }
                        // The table layout changed, so the insertion slot is found again in the
                        // new control bytes.
                        target = findInsertSlot(h1);
                    } else {
                        growthStep = 1;
                    }
                    size++;
                    int growthLeft = this.growthLeft;
                    long[] meta = this.control;
                    int s = target >> 3;
                    long word = meta[s];
                    int shift = (target & 0x07) << 3;
                    // growthLeft drops only when the chosen slot was empty (128); filling a
                    // deleted slot leaves it unchanged.
                    this.growthLeft = growthLeft - ((word >> shift & 0xffL) != 128L ? 0 : growthStep);
                    int mask = this.capacityMask;
                    meta[(target - 7 & mask) + (mask & 7) >> 3] = meta[s] = word & ~(255L << shift) | h2 << shift;
                    // A complemented index marks a new insertion; both paths then share the key
                    // and value writes below.
                    bit = ~target;
                }
                if (bit < 0) {
                    bit = ~bit;
                }
                this.keys[bit] = key;
                this.values[bit] = value;
                return;
            }
        }
    }

    @Override
    public final int hashCode() {

        final var keys = this.keys;
        final var values = this.values;

        final var control = this.control;
        final var lastIndex = control.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            for (var i = 0; ; i++) {
                long slot = control[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int b = 8 - (~(i - lastIndex) >>> 31);

                    for (int j = 0; j < b; j++) {
                        if ((0xffL & slot) < 128L) {
                            final var index = (i << 3) + j;
                            final var key = keys[index];
                            final var value = values[index];
                            // Summing key ^ value over entries gives a result independent of slot
                            // order, consistent with equals.
                            result += Integer.hashCode(key) ^ Integer.hashCode(value);
                        }
                        slot >>= 8;
                    }

                    if (b != 8) break;
                }
                if (i == lastIndex) break;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        var i = 0;

        int[] keys = this.keys;
        int[] values = this.values;

        final var control = this.control;
        final var lastIndex = control.length - 2;

        if (lastIndex >= 0) {
            for (var j = 0; ; j++) {
                long slot = control[j];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int k = 8 - (~(j - lastIndex) >>> 31);

                    for (int l = 0; l < k; l++) {
                        if ((0xffL & slot) < 128L) {
                            final var index = (j << 3) + l;
                            final var key = keys[index];
                            final var value = values[index];
                            s.append(key);
                            s.append("=");
                            s.append(value);

                            i++;
                            // A separator is appended only while more entries remain, so the
                            // output has no trailing comma, e.g. "{1=2, 3=4}".
                            if (i < this.size) s.append(", ");
                        }
                        slot >>= 8;
                    }

                    if (k != 8) break;
                }
                if (j == lastIndex) break;
            }
        }
        s.append('}');
        return s.toString();
    }
}
