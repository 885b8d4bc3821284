/*
 * A registry from string keys to lists. staticMap holds lists of plain values, and dynamicMap
 * holds lists of Suppliers added through register. snapshot merges both maps into a new HashMap,
 * calling every supplier and checking non-null results with the validator. getFirst hands out
 * static values one at a time for each key. Either map may be null, and both snapshot and getFirst
 * treat a null map as empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyedValueRegistry implements Registry {
    public SmallMap dynamicMap;
    public DrawDelegate validator;
    public SmallMap staticMap;

    @Override
    public final KeyRegistration register(String key, Supplier supplier) {
        int length = key.length();
        boolean hasContent = false;
        int i = 0;
        // The scan stops at the first character that isWhitespace rejects, so "  " fails and " a"
        // passes.
        while (true) {
            if (i < length) {
                if (!ComposableFactory.isWhitespace(key.charAt(i))) {
                    hasContent = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (!hasContent) {
            ThrowHelper.requireFailed("Registered key is empty or blank");
            return null;
        }
        // dynamicMap is created on the first registration and kept from then on.
        SmallMap smallMap = this.dynamicMap;
        if (smallMap == null) {
            long[] emptyGroup = SmallMapDefaults.emptyGroup;
            smallMap = new SmallMap();
            this.dynamicMap = smallMap;
        }
        // Registering the same key again appends to its list, so one key can hold several
        // suppliers in registration order.
        Object suppliers = smallMap.get(key);
        if (suppliers == null) {
            suppliers = new ArrayList();
            smallMap.put(key, suppliers);
        }
        ((List) suppliers).add(supplier);
        // The returned registration records the map, key and supplier that this call added.
        KeyRegistration registration = new KeyRegistration((byte) 8);
        registration.map = smallMap;
        registration.key = key;
        registration.supplier = supplier;
        VarHandle.storeStoreFence();
        return registration;
    }

    @Override
    public final boolean isValid(Object value) {
        // The validator must return a Boolean for every value it is given.
        return ((Boolean) this.validator.apply(value)).booleanValue();
    }

    @Override
    public final Map snapshot() {
        SmallMap smallMap = this.staticMap;
        if (smallMap == null && this.dynamicMap == null) {
            return EmptyMap.INSTANCE;
        }
        int staticSize = smallMap != null ? smallMap.size : 0;
        SmallMap dynamic = this.dynamicMap;
        int dynamicSize = dynamic != null ? dynamic.size : 0;
        // Capacity is the sum of both map sizes, so no resize is needed unless a key appears in
        // both maps.
        Map map = new HashMap(staticSize + dynamicSize);
        if (smallMap != null) {
            Object[] keys = smallMap.keys;
            Object[] values = smallMap.values;
            long[] control = smallMap.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    // Skips groups of eight slots that hold no entry
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before the last one scan 8 slots and the last group scans 7; with
                        // lastGroup 1, group 0 covers indexes 0 to 7 and group 1 covers 8 to 14.
                        // Shifting the word right by 8 after each slot brings the next slot's
                        // control byte into the low byte.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 0x80 marks a filled slot
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object entryKey = keys[index];
                                List list = (List) values[index];
                                // Static lists are copied into the result unchanged, with no
                                // supplier calls and no validation.
                                map.put((String) entryKey, list);
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Dynamic keys are written after static ones, so a key present in both maps ends up with
        // its dynamic values.
        SmallMap smallMap2 = this.dynamicMap;
        if (smallMap2 != null) {
            Object[] keys = smallMap2.keys;
            Object[] values = smallMap2.values;
            long[] control = smallMap2.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = control[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                String entryKey = (String) keys[index];
                                List list = (List) values[index];
                                // A single supplier that returns null leaves its key out of the
                                // result, while a null inside a list of several suppliers is kept
                                // as a null element.
                                if (list.size() == 1) {
                                    Object value = ((Supplier) list.get(0)).get();
                                    if (value != null) {
                                        // A non-null value that the validator rejects goes to
                                        // checkFailed with the formatted value, and the snapshot
                                        // then stops without returning a map.
                                        if (!isValid(value)) {
                                            ThrowHelper.checkFailed(ErrorFormatter.format(value));
                                            return null;
                                        }
                                        map.put(entryKey, AppContextHolder.singletonList(value));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((Supplier) list.get(i)).get();
                                        if (value != null && !isValid(value)) {
                                            ThrowHelper.checkFailed(ErrorFormatter.format(value));
                                            return null;
                                        }
                                        arrayList.add(value);
                                    }
                                    map.put(entryKey, arrayList);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object getFirst(String key) {
        List list;
        SmallMap smallMap = this.staticMap;
        if (smallMap != null) {
            // Only staticMap is consulted; values registered through register are never returned
            // here.
            list = (List) smallMap.remove(key);
        } else {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Keeps the remaining values for later lookups of the same key
        if (list.size() > 1 && smallMap != null) {
            // Example: ["a", "b", "c"] returns "a" and leaves ["b", "c"]; later calls return "b",
            // then "c", and after that the key is gone, because a one-element list is not put
            // back.
            List listSubList = list.subList(1, list.size());
            // The key was just removed, so indexOf may be negative, and its complement gives the
            // slot where the remaining values are written directly into the key and value arrays.
            int index = smallMap.indexOf(key);
            if (index < 0) {
                index = ~index;
            }
            Object[] objArr = smallMap.values;
            Object previous = objArr[index];
            smallMap.keys[index] = key;
            objArr[index] = listSubList;
        }
        return list.get(0);
    }
}
