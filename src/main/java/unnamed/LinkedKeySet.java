/*
 * Mutable builder for an insertion-ordered persistent set. Each element maps to a LinkedNode that
 * holds its neighbours. head and tail name the first and last elements, and END_OF_CHAIN marks a
 * missing neighbour. Edits go to a hash table builder taken from the base set, and snapshot()
 * freezes them into a set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;

public final class LinkedKeySet extends BaseMutableCollection implements Collection, MutableCollectionMarker {
  public LinkedPersistentSet base;
  public Object head;
  public Object tail;
  public final HashTable map;

  public LinkedKeySet(LinkedPersistentSet base) {
    super(0);
    this.base = base;
    this.head = base.first;
    this.tail = base.last;
    TreeOperations persistent = base.map;
    HashTable builder = persistent.builder();
    this.map = builder;
  }

  @Override
  public final int getSize() {
    return this.map.count;
  }

  /**
   * Appending c after a, b replaces b's node so that it points forward to c, gives c a node built
   * from b, and moves tail to c. A duplicate returns false and leaves the order unchanged.
   */
  @Override
  public final boolean add(Object element) {
    HashTable map = this.map;
    if (map.containsKey(element)) {
      return false;
    } else if (this.isEmpty()) {
      this.head = element;
      this.tail = element;
      map.put(element, new LinkedNode());
      return true;
    } else {
      Object lastEntry = map.get(tail);
      lastEntry.getClass();
      LinkedNode lastNode = (LinkedNode) lastEntry;
      map.put(tail, new LinkedNode(lastNode.previous, element));
      map.put(element, new LinkedNode(tail));
      tail = element;
      return true;
    }
  }

  /**
   * When the built table is the same object as the base map, the base set is returned, so a
   * builder with no effective edits gives back the original.
   */
  public final LinkedPersistentSet snapshot() {
    TreeOperations table = this.map.build();
    LinkedPersistentSet base = this.base;
    if (table != base.map) {
      base = new LinkedPersistentSet(this.head, this.tail, table);
    }
    this.base = base;
    return base;
  }

  @Override
  public final void clear() {
    this.map.clear();
    ComposeNodeStaging end = ComposeNodeStaging.END_OF_CHAIN;
    this.tail = end;
    this.head = end;
  }

  @Override
  public final boolean contains(Object element) {
    return this.map.containsKey(element);
  }

  @Override
  public final Iterator iterator() {
    HashTable map = this.map;
    LinkedIterator iterator = new LinkedIterator(this.head, map);
    iterator.builder = this;
    // The iterator keeps the current modification count and a back-reference to this builder. The
    // fence orders these writes before the iterator is handed out.
    iterator.expectedModCount = map.modCount;
    VarHandle.storeStoreFence();
    return iterator;
  }

  /**
   * Unlinks the node by rewriting its neighbours. Removing b from a, b, c gives a's node next c
   * and c's node previous a. At either end, head or tail moves instead.
   */
  @Override
  public final boolean remove(Object element) {
    HashTable map = this.map;
    LinkedNode node = (LinkedNode) map.remove(element);
    if (node == null) {
      return false;
    } else {
      Object next = node.next;
      Object previous = node.previous;
      ComposeNodeStaging end = ComposeNodeStaging.END_OF_CHAIN;
      if (previous != end) {
        Object prevEntry = map.get(previous);
        prevEntry.getClass();
        LinkedNode prevNode = (LinkedNode) prevEntry;
        map.put(previous, new LinkedNode(prevNode.previous, next));
      } else {
        this.head = next;
      }
      if (next != end) {
        Object nextEntry = map.get(next);
        nextEntry.getClass();
        LinkedNode nextNode = (LinkedNode) nextEntry;
        map.put(next, new LinkedNode(previous, nextNode.next));
      } else {
        this.tail = previous;
      }
      return true;
    }
  }
}
