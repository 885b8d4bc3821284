/*
 * Immutable set that keeps insertion order. A persistent Tree maps each element to a LinkedNode
 * holding its previous and next elements, first and last name the ends, and END_MARKER means no
 * neighbour. add and remove never change this instance: they return this when nothing changes, or
 * else a new set over the updated map. Iteration starts at first and follows the links through the
 * map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Persistent set that keeps insertion order; each element maps to a node linking its neighbours.
 */
public final class LinkedPersistentSet extends AbstractPersistentSet implements Set, Collection, SetLike {
    public static final LinkedPersistentSet EMPTY;

    public final Object first;

    public final Object last;

    public final Tree map;

    static {
        ComposeNodeStaging marker;
        // Both ends are END_MARKER, which is also what removing the sole element produces.
        EMPTY = new LinkedPersistentSet(marker = ComposeNodeStaging.END_MARKER, marker, Tree.EMPTY);
    }

    public LinkedPersistentSet(Object first, Object last, Tree map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public final int count() {
        Tree map = this.map;
        map.getClass();
        return map.size;
    }

    public final LinkedPersistentSet add(Object k) {
        Tree map = this.map;
        if (map.containsKey(k)) {
            return this;
        }
        if (this.isEmpty()) {
            // The sole element gets a default node and becomes both first and last.
            Tree updated = map.put(k, new LinkedNode());
            return new LinkedPersistentSet(k, k, updated);
        }
        Object last = this.last;
        Object lastEntry = map.get(last);
        lastEntry.getClass();
        LinkedNode lastNode = (LinkedNode) lastEntry;
        // Example: adding c to a, b rewrites b's node to keep previous a and gain next c, then
        // maps c to a node whose previous is b.
        Tree updated = map.put(last, new LinkedNode(lastNode.previous, k)).put(k, new LinkedNode(last));
        return new LinkedPersistentSet(this.first, k, updated);
    }

    public final LinkedPersistentSet remove(Object k) {
        Tree map = this.map;
        LinkedNode node = (LinkedNode) map.get(k);
        if (node == null) {
            return this;
        }
        Object previous = node.previous;
        Object next = node.next;
        TrieNode root = map.root;
        // Null hashes as 0. The map is replaced only when the root changes, and a null root means
        // the last entry is gone, giving Tree.EMPTY.
        TrieNode newRoot = root.remove(k != null ? k.hashCode() : 0, 0, k);
        if (root != newRoot) {
            if (newRoot == null) {
                map = Tree.EMPTY;
            } else {
                map = new Tree(newRoot, map.size - 1);
            }
        }
        ComposeNodeStaging marker = ComposeNodeStaging.END_MARKER;
        // Relinks the neighbours; removing b from a, b, c sets a's next to c and c's previous to
        // a.
        if (previous != marker) {
            Object previousEntry = map.get(previous);
            previousEntry.getClass();
            LinkedNode previousNode = (LinkedNode) previousEntry;
            map = map.put(previous, new LinkedNode(previousNode.previous, next));
        }
        if (next != marker) {
            Object nextEntry = map.get(next);
            nextEntry.getClass();
            LinkedNode nextNode = (LinkedNode) nextEntry;
            map = map.put(next, new LinkedNode(previous, nextNode.next));
        }
        // Removing the head makes next the new first, and removing the tail makes previous the new
        // last.
        Object newFirst = previous != marker ? this.first : next;
        Object newLast = next != marker ? this.last : previous;
        return new LinkedPersistentSet(newFirst, newLast, map);
    }

    @Override
    public final boolean contains(Object k) {
        return this.map.containsKey(k);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentIterator(this.first, this.map);
    }
}
