/*
 * Name the decompiled callers give ComposeUiNode's node setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Each field is read once from ComposeUiNode.Companion during class initialization and then
 * shared; the setter getters' function types are held here as plain Object.
 */
public final class ComposeConstants {
    public static final Object SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
