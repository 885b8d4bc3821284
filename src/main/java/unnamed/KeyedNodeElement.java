/*
 * Element that describes a modifier node by its key. create copies the key into a new
 * KeyedModifierNode, and equality and hash depend only on the key.
 */
package unnamed;

final class KeyedNodeElement extends ModifierNodeElement2 {
    public NodeKey key;

    public KeyedNodeElement() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof KeyedNodeElement)) {
            return false;
        }
        return Checks.areEqual(((KeyedNodeElement) obj).key, key);
    }

    @Override
    public final ModifierNode create() {
        Object nodeKey = key;
        KeyedModifierNode node = new KeyedModifierNode();

        node.key = (NodeKey) nodeKey;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        KeyedModifierNode keyedNode = (KeyedModifierNode) node;
        Object nodeKey = key;

        // Invalidates only when the key changes, so reapplying an equal key leaves the node
        // untouched.
        if (!Checks.areEqual(nodeKey, keyedNode.key)) {
            keyedNode.key = (NodeKey) nodeKey;
            keyedNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
