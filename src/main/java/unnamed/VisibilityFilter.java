/*
 * Checks whether a set of indices touches any tracked index and, if so, completes the owner's
 * cache callback with Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class VisibilityFilter {
  public Set values;
  public int[] indices;
  public String[] names;
  public CacheAdapter owner;

  public final void refresh(Set set) {
    set.getClass();
    int[] indices = this.indices;
    Object changed;
    // With no tracked indices nothing can match. One index tests membership alone and yields
    // values. Several collect names[i] for each hit, so indices [3,7] with the set {7} give
    // [names[1]].
    if (indices.length == 0) {
      changed = EmptySet.INSTANCE;
    } else if (indices.length != 1) {
      ArrayListBuilder matches = new ArrayListBuilder();
      int i = 0;
      int count = indices.length;
      int position = 0;

      while (i < count) {
        int index = indices[i];
        int next = position + 1;
        if (set.contains(index)) {
          matches.add(this.names[position]);
        }
        ++i;
        position = next;
      }

      changed = CollectionBuilders.build(matches);
    } else {
      changed = set.contains(indices[0]) ? this.values : EmptySet.INSTANCE;
    }
    if (!((Collection) changed).isEmpty()) {
      ((CompletionCallback) owner.cache).complete(Unit.INSTANCE);
    }
  }
}
