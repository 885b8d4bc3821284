/*
 * A single visitor whose byte kind picks the test applied to each input. Matches are written into
 * the shared result.value, and each case returns a Boolean, or a TraversalResult in the default
 * case, to its caller.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NodeFilter implements DrawDelegate {
    public final byte kind;
    public FocusSearchState result;

    public NodeFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 1: {
                FocusTarget node = (FocusTarget) input;
                // Stores the first node whose state is "waiting" and answers FALSE; every other
                // node answers TRUE.
                if (Checks.areEqual(node.getState(), "waiting")) {
                    result.value = node;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 2: {
                FocusEvent event = (FocusEvent) input;
                // A stored value is kept: later events only pass the null check and answer TRUE,
                // so the first focusable event wins.
                if (result.value != null) {
                    event.getClass();
                    return Boolean.TRUE;
                }
                if (event.focusable) {
                    result.value = event;
                }
                return Boolean.TRUE;
            }
            case 4: {
                TraversalNode node = (TraversalNode) input;
                if (((ModifierNode) node).node.focused) {
                    result.value = node;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 3: {
                String key = (String) input;
                key.getClass();
                Object existing = result.value;
                // Answers FALSE only when result holds a Bundle that already contains the key; an
                // empty result always answers TRUE.
                if (existing != null && ((Bundle) existing).containsKey(key)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 0: {
                FocusNode node = (FocusNode) input;
                // Overwrites result on every call, so the last node visited is the one left in
                // result.
                result.value = node;
                return Boolean.TRUE;
            }
            default: {
                TraversalNode node = (TraversalNode) input;
                node.getClass();
                FocusRect rect = ((TraversalTarget) node).rect;
                Object existing = result.value;
                // Collects every rect. Starting from an empty result, the first call makes a
                // one-element list and later calls append to it, so three nodes give a three-rect
                // list.
                if (existing != null) {
                    List list = (List) existing;
                    list.add(rect);
                    result.value = list;
                } else {
                    result.value = AppContextHolder.listOf(new FocusRect[]{rect});
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
