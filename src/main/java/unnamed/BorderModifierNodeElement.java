/*
 * Describes a border by width, brush and shape, and turns it into a BorderModifierNode. create
 * builds a fresh node and wires it to a NodeBinding, which the node keeps as its invalidator.
 * update copies any changed fields onto an existing node and invalidates through that same
 * binding. update relies on create having set invalidator, because it calls it without a null
 * check. equals and hashCode compare elements by the same three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class BorderModifierNodeElement extends ModifierNodeElement {
    public float width;
    public Brush brush;
    public ShapeValue shape;

    @Override
    public final ComposeModifier create() {
        float width = this.width;
        Brush brush = this.brush;
        ShapeValue shapeValue = this.shape;
        BorderModifierNode borderModifierNode = new BorderModifierNode();
        borderModifierNode.width = width;
        borderModifierNode.brush = brush;
        borderModifierNode.shape = shapeValue;
        NodeHolder nodeHolder = new NodeHolder((byte) 13);
        nodeHolder.node = borderModifierNode;
        // Orders the field writes ahead of building and attaching the binding, so code that sees
        // the holder also sees the filled node inside it.
        VarHandle.storeStoreFence();
        InvalidationState invalidationState = new InvalidationState();
        NodeBinding nodeBinding = new NodeBinding(invalidationState, nodeHolder);
        // The same binding is both delegated to and stored as invalidator, and update later calls
        // invalidate on this object.
        borderModifierNode.delegate(nodeBinding);
        borderModifierNode.invalidator = nodeBinding;
        VarHandle.storeStoreFence();
        return borderModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierNodeElement)) {
            return false;
        }
        BorderModifierNodeElement borderModifierNodeElement = (BorderModifierNodeElement) obj;
        // Width is matched exactly with Float.compare, consistent with Float.hashCode, while brush
        // and shape go through Checks.areEqual.
        if (Float.compare(this.width, borderModifierNodeElement.width) == 0 && Checks.areEqual(this.brush, borderModifierNodeElement.brush) && Checks.areEqual(this.shape, borderModifierNodeElement.shape)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as shape + 31 * (brush + 31 * width hash); for hashes 1, 2 and 3
        // that is 3 + 33 * 31 = 1026. A null brush or shape throws here.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final void update(ComposeModifier composeModifier) {
        BorderModifierNode borderModifierNode = (BorderModifierNode) composeModifier;
        float width = this.width;
        Brush brush = this.brush;
        ShapeValue shapeValue = this.shape;
        NodeBinding nodeBinding = borderModifierNode.invalidator;
        // Each field is compared and written on its own, so a call where nothing changed performs
        // no invalidation at all.
        if (!FloatUtils.approxEquals(borderModifierNode.width, width)) {
            borderModifierNode.width = width;
            nodeBinding.invalidate();
        }
        if (!Checks.areEqual(borderModifierNode.brush, brush)) {
            borderModifierNode.brush = brush;
            nodeBinding.invalidate();
        }
        if (!Checks.areEqual(borderModifierNode.shape, shapeValue)) {
            borderModifierNode.shape = shapeValue;
            nodeBinding.invalidate();
            // Only a shape change also requests a redraw through invalidateDraw, on top of the
            // binding invalidation.
            KeyCodeMatcher.invalidateDraw(borderModifierNode);
        }
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + FloatUtils.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
