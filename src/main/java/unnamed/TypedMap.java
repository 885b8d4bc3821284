/*
 * A HashTable view that accepts only TypedKey keys and TypedValue values. Lookups, containment
 * checks and removals given any other type return false, null or the supplied default without
 * reading the table. createView reuses the cached MapSnapshot while the table's node is unchanged,
 * and otherwise builds one from node and size.
 */
package unnamed;

public final class TypedMap extends HashTable {
    public MapSnapshot snapshot;

    @Override // unnamed.HashTable
    public final MapSnapshot createView() {
        KeyHolder node = this.node;
        MapSnapshot mapSnapshot = this.snapshot;
        if (node != mapSnapshot.node) {
            // When the node has changed, owner is replaced with a new ComposeSlot before the new
            // snapshot is built and cached.
            this.owner = new ComposeSlot((byte) 23);
            mapSnapshot = new MapSnapshot(this.node, this.size);
        }
        this.snapshot = mapSnapshot;
        return mapSnapshot;
    }

    public TypedMap(Tree tree) {
        super(tree);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        return super.containsKey((TypedKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TypedValue)) {
            return false;
        }
        return super.containsValue((TypedValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return null;
        }
        return (TypedValue) super.get((TypedKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof TypedKey)) {
            return defaultValue;
        }
        return (TypedValue) super.getOrDefault((TypedKey) obj, (TypedValue) defaultValue);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof TypedKey)) {
            return null;
        }
        return (TypedValue) super.remove((TypedKey) obj);
    }
}
