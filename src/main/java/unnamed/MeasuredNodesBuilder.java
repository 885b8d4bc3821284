/*
 * Turns a SlotTable's hash-map storage into a LayoutResult. It walks the map's metadata groups,
 * and for each occupied slot records the key and builds a NodeEntry from a layout node the key
 * factory creates. Key 0 and the root key are then added to the key list if the map lacks them,
 * and the list is sorted. The result shares one set of default arrays and values across its
 * fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class MeasuredNodesBuilder implements ConstraintProvider {
    public SlotTable state;

    @Override
    public final LayoutResult provideLayout(final FactoryPair factories) {
        final SlotTable presetLayout = this.state;
        final SlotStorage map = presetLayout.storage;
        final int mapSize = map.capacity;
        final IntList keys = new IntList(mapSize + 2);
        final IntObjectMap<NodeEntry> nodes = new IntObjectMap<>(map.capacity);
        final int[] mapKeys = map.keys;
        final Object[] mapValues = map.values;
        final long[] metadata = map.metadata;
        // Each long in metadata holds eight one-byte slot tags, and the walk runs up to index
        // metadata.length - 2.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups without any occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // This gives 8 for every group before lastGroup and 7 for lastGroup itself.
                    // group - lastGroup is negative there, so ~ makes it non-negative and >>>31
                    // gives 0; at lastGroup ~0 is -1, which gives 1. A count of 7 also ends the
                    // outer loop below.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A tag byte below 128, with its high bit clear, marks an occupied slot.
                        if ((0xffL & slots) < 128L) {
                            // For example, group 2, slot 3 gives index 19 in keys and values.
                            final int index = (group << 3) + slot;
                            final int nodeKey = mapKeys[index];
                            final ScaledAnchorKey v = (ScaledAnchorKey) mapValues[index];
                            keys.add(nodeKey);
                            // The factory receives the stored scale, and the entry keeps the
                            // stored anchor alongside the node it creates.
                            final LayoutNode layoutNode1 = (LayoutNode) factories.keyFactory.create(v.scale);
                            final NodeEntry node = new NodeEntry();
                            node.layoutNode = layoutNode1;
                            node.anchor = v.anchor;
                            VarHandle.storeStoreFence();
                            nodes.put(nodeKey, node);
                        }
                        // The shift moves the next slot's tag byte into the low eight bits.
                        slots >>= 8;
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
        if (!map.containsKey(0)) {
            // insert 0 at the front of the key list
            final int size = keys.size;
            if (size < 0) {
                RuntimeSupport.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            keys.ensureCapacity(size + 1);
            final int[] content = keys.content;
            final int currentSize = keys.size;
            if (currentSize != 0) {
                // The existing keys shift right by one to free index 0.
                ArrayCopying.copyInto(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            keys.size++;
        }
        // The root key is appended at the end; the sort below puts it in order.
        if (!map.containsKey(presetLayout.rootKey)) {
            keys.add(presetLayout.rootKey);
        }
        final int keyCount = keys.size;
        if (keyCount != 0) {
            Arrays.sort(keys.content, 0, keyCount);
        }
        final short root = presetLayout.rootKey;
        final RuntimeSupport fallback = Loggers.fallback;
        final LayoutResult result = new LayoutResult();
        result.keys = keys;
        result.nodes = nodes;
        result.rootKey = root;
        result.fallback = fallback;
        result.primaryDefault = ResultDefaults.primary;
        final float[] defaultValues = ResultDefaults.values;
        // All three value fields share the same default array, so writing into one changes the
        // others.
        result.firstValues = defaultValues;
        result.secondValues = defaultValues;
        result.thirdValues = defaultValues;
        result.secondaryDefault = ResultDefaults.secondary;
        VarHandle.storeStoreFence();
        return result;
    }
}
