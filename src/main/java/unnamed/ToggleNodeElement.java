/*
 * Modifier element that carries a toggle's selected, enabled, checked, shape and colour-role
 * settings. createNode builds a ToggleNode from them, and updateNode pushes new values into an
 * existing node. equals and hashCode cover the same five fields, so an unchanged element compares
 * equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class ToggleNodeElement extends ModifierNodeElement2 {
    public boolean selected;
    public DrawDelegate colorRole;
    public boolean enabled;
    public boolean checked;
    public ShapeSpec shape;

    public ToggleNodeElement() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ToggleNodeElement.class == other.getClass()) {
            final ToggleNodeElement that = (ToggleNodeElement) other;
            if (this.selected != that.selected) {
                return false;
            } else if (this.enabled != that.enabled) {
                return false;
            } else if (this.checked != that.checked) {
                return false;
            } else if (!Checks.areEqual(this.shape, that.shape)) {
                return false;
            } else {
                // The colour role is compared by reference, not with equals.
                return this.colorRole == that.colorRole;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combineBoolean(HashCodes.combineBoolean(Boolean.hashCode(this.selected) * 29791, 31, this.enabled), 31, this.checked);
        // The shape adds only its cornerRadius to the hash, and a null shape adds 0.
        result = (result + (this.shape != null ? Integer.hashCode(this.shape.cornerRadius) : 0)) * 31;
        return this.colorRole.hashCode() + result;
    }

    @Override
    public ElementNode createNode() {
        final boolean selectedValue = this.selected;
        final boolean enabledValue = this.enabled;
        final boolean checkedValue = this.checked;
        final ShapeSpec shapeValue = this.shape;
        final DrawDelegate colorRoleValue = this.colorRole;
        // The initial state gets the current colour role and selection before the node is built
        // around it.
        final ToggleState initialState = new ToggleState((byte) 2);
        initialState.colorRole = colorRoleValue;
        initialState.selected = selectedValue;
        // The fence orders the state writes before the state is handed to the node. The later
        // fences do the same for the node's fields and its back-reference.
        VarHandle.storeStoreFence();
        final ToggleNode node = new ToggleNode(null, null, enabledValue, checkedValue, null, shapeValue, initialState);
        node.selected = selectedValue;
        node.colorRole = colorRoleValue;
        // The NodeRef points back at the new node and is then stored on it; updateNode later
        // passes this same ref into update.
        final NodeRef ref2 = new NodeRef((byte) 29);
        ref2.node = node;
        VarHandle.storeStoreFence();
        node.nodeRef = ref2;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void updateNode(ElementNode modifierNode) {
        final ToggleNode node = (ToggleNode) modifierNode;
        final boolean selectedValue = this.selected;
        final boolean enabledValue = this.enabled;
        final boolean checkedValue = this.checked;
        final ShapeSpec shapeValue = this.shape;
        final DrawDelegate colorRoleValue = this.colorRole;
        // Only a change in selection triggers invalidation. The colour role below is replaced
        // silently, and other changes go through update.
        if (node.selected != selectedValue) {
            node.selected = selectedValue;
            KeyCodeMatcher.invalidate(node);
        }
        node.colorRole = colorRoleValue;
        node.update(null, null, enabledValue, checkedValue, null, shapeValue, node.nodeRef);
    }
}
