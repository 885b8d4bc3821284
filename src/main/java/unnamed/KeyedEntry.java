/*
 * Pairs a fixed node with an index and content, both of which can be reassigned after creation.
 */
package unnamed;

public final class KeyedEntry {
    public final ScopeUpdate node;
    public int index;
    public Object content;

    public KeyedEntry(ScopeUpdate node, int i, Object obj) {
        this.node = node;
        this.index = i;
        this.content = obj;
    }
}
