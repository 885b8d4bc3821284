/*
 * Keeps values in a SmallMap, each entry being either one object or a ValueList when there are
 * several. pop works on the null key: it removes the most recent value and collapses the list back
 * to a single object when only one is left. copyToList flattens every stored value, single or
 * list, into one ValueList.
 */
package unnamed;

public final class MultiValueMap {
    public SmallMap map;

    public static final Object pop(SmallMap multiMap) {
        Object value = multiMap.get(null);
        if (value == null) {
            return null;
        }
        // A single value that is not a list is removed outright below and returned.
        if (value instanceof ValueList) {
            ValueList list = (ValueList) value;
            if (!list.isEmpty()) {
                int lastIndex = list.size - 1;
                Object last = list.get(lastIndex);
                // After the last element is removed, an empty list drops the key, and a
                // one-element list is replaced by that element. For [a, b], pop returns b and
                // leaves a stored directly.
                list.removeAt(lastIndex);
                last.getClass();
                if (list.isEmpty()) {
                    multiMap.remove(null);
                }
                if (list.size == 1) {
                    multiMap.put(null, list.getSingleElement());
                }
                return last;
            }
            Check.fail("List is empty.");
            return null;
        }
        multiMap.remove(null);
        return value;
    }

    public static final ValueList copyToList(SmallMap multiMap) {
        // An empty map gets the shared EMPTY list instead of a new allocation.
        if (multiMap.isEmpty()) {
            ValueList empty = ValueLists.EMPTY;
            empty.getClass();
            return empty;
        }
        ValueList list = new ValueList();
        Object[] values = multiMap.values;
        long[] control = multiMap.control;
        // Control words hold groups of eight one-byte slots; the final word is never scanned, so
        // the last group index is length - 2.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Scan the occupied slots of this 8-slot control group
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups scan 8 slots. For the last group, (group - lastGroup) is 0 and
                    // ~0 >>> 31 is 1, so only 7 slots are scanned before returning.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 marks a filled slot whose value sits at group * 8 +
                        // slot; lists are spliced in and single values are appended.
                        if ((0xffL & word) < 128L) {
                            Object obj = values[(group << 3) + slot];
                            if (obj instanceof ValueList) {
                                list.addAll((ValueList) obj);
                            } else {
                                obj.getClass();
                                list.add(obj);
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return list;
                    }
                }
                if (group == lastGroup) {
                    return list;
                }
                group++;
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        SmallMap map = this.map;
        return (other instanceof MultiValueMap) && map.equals(((MultiValueMap) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
