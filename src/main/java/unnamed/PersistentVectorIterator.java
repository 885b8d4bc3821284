/*
 * Keeps an index cursor plus a TrieIterator that is rebuilt after every write. Each operation
 * first checks that the vector's modCount still matches the count captured at this iterator's last
 * write. Each write re-captures that count and calls resetTrieIterator so the trie cursor follows
 * the vector's new shape.
 */
package unnamed;

import java.util.ConcurrentModificationException;

// List iterator over a persistent vector: the trie part is walked by a TrieIterator, the tail array directly.
public final class PersistentVectorIterator extends IndexedIteratorBase {

  public PersistentVector list;
  public int expectedModCount;
  public TrieIterator trieIterator;
  /**
   * Index that remove and set act on, set by next and previous; -1 after add or remove makes
   * remove and set throw.
   */
  public int lastReturned;

  public PersistentVectorIterator(int index, int size) {
    super(index, size);
  }

  /**
   * Fails fast when the vector was changed other than through this iterator.
   */
  public final void checkForComodification() {
    if (this.expectedModCount != this.list.modCount()) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final void add(Object obj) {
    checkForComodification();
    PersistentVector persistentVector = this.list;
    persistentVector.add(this.index, obj);
    this.index++;
    // Size and modCount are re-read because the insert changed both; stale values would trip the
    // check on the next call.
    this.size = persistentVector.size();
    this.expectedModCount = persistentVector.modCount();
    this.lastReturned = -1;
    resetTrieIterator();
  }

  public final void resetTrieIterator() {
    PersistentVector persistentVector = this.list;
    Object[] root = persistentVector.root;
    if (root == null) {
      this.trieIterator = null;
      return;
    }
    // Number of elements in the trie: size - 1 rounded down to a multiple of 32. 70 elements give
    // 64, leaving 6 in the tail; 64 elements give 32, leaving 32 in the tail.
    int size = (persistentVector.vectorSize - 1) & ~0x1f;
    int i = this.index;
    // Cursor positions past the trie are clamped to its end; the tail is read directly for those
    // positions.
    if (i > size) {
      i = size;
    }
    // Trie height from the shift in 5-bit levels: shift 5 gives height 2.
    int shift = (persistentVector.shift / 5) + 1;
    TrieIterator trieIterator = this.trieIterator;
    // Reuses the existing iterator, growing its path array only when the trie is taller than
    // before.
    if (trieIterator == null) {
      this.trieIterator = new TrieIterator(root, i, size, shift);
      return;
    }
    trieIterator.index = i;
    trieIterator.rootSize = size;
    trieIterator.height = shift;
    if (trieIterator.path.length < shift) {
      trieIterator.path = new Object[shift];
    }
    trieIterator.path[0] = root;
    // At the trie's end, the path is set to its last element so that previous can step back into
    // it.
    trieIterator.isTail = i == size;
    trieIterator.resetPath(i - (trieIterator.isTail ? 1 : 0), 1);
  }

  @Override
  public final Object next() {
    PersistentVector persistentVector = this.list;
    checkForComodification();
    if (hasNext()) {
      int i = this.index;
      this.lastReturned = i;
      TrieIterator trieIterator = this.trieIterator;
      if (trieIterator == null) {
        Object[] objArr = persistentVector.tail;
        this.index = i + 1;
        // Without a trie every element is in the tail, so the index reads it directly.
        return objArr[i];
      }
      if (trieIterator.hasNext()) {
        this.index++;
        return trieIterator.next();
      }
      Object[] objArr2 = persistentVector.tail;
      int i2 = this.index;
      this.index = i2 + 1;
      // Past the trie, tail positions are offset by rootSize: rootSize 64 and index 66 read
      // tail[2].
      return objArr2[i2 - trieIterator.rootSize];
    }
    Logger.throwNoSuchElement();
    return null;
  }

  @Override
  public final Object previous() {
    PersistentVector persistentVector = this.list;
    checkForComodification();
    if (hasPrevious()) {
      int i = this.index;
      this.lastReturned = i - 1;
      TrieIterator trieIterator = this.trieIterator;
      if (trieIterator == null) {
        Object[] objArr = persistentVector.tail;
        int i2 = i - 1;
        this.index = i2;
        return objArr[i2];
      }
      // Only positions above rootSize step back within the tail; at index rootSize itself,
      // previous steps into the trie's last element.
      if (i > trieIterator.rootSize) {
        Object[] objArr2 = persistentVector.tail;
        int i3 = i - 1;
        this.index = i3;
        return objArr2[i3 - trieIterator.rootSize];
      }
      this.index = i - 1;
      return trieIterator.previous();
    }
    Logger.throwNoSuchElement();
    return null;
  }

  @Override
  public final void remove() {
    PersistentVector persistentVector = this.list;
    checkForComodification();
    int i = this.lastReturned;
    if (i == -1) {
      throw new IllegalStateException();
    }
    persistentVector.removeAt(i);
    int i2 = this.lastReturned;
    // After next, the removed index is before the cursor, so the cursor moves back onto it. After
    // previous, the removed index equals the cursor and it stays.
    if (i2 < this.index) {
      this.index = i2;
    }
    this.size = persistentVector.size();
    this.expectedModCount = persistentVector.modCount();
    this.lastReturned = -1;
    resetTrieIterator();
  }

  @Override
  public final void set(Object obj) {
    checkForComodification();
    int i = this.lastReturned;
    if (i == -1) {
      throw new IllegalStateException();
    }
    PersistentVector persistentVector = this.list;
    // set leaves lastReturned and size unchanged, so repeated set calls are allowed.
    persistentVector.set(i, obj);
    this.expectedModCount = persistentVector.modCount();
    resetTrieIterator();
  }
}
