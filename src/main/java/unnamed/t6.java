/*
 * Minified holder of ComposeUiNode's node setters (A modifier, B composition locals, C measure
 * policy, D key hash) and of Alignment's k Center, s Start, q CenterVertically and p Top.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class t6 {
    public static final Object A = ComposeUiNode.Companion.getSetModifier();
    public static final Object B = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object C = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object D = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();

    /** n Center (the tab strip's box), g CenterStart (the progress fill, the switch knob). */
    public static final Alignment n = Alignment.Companion.getCenter();
    public static final Alignment g = Alignment.Companion.getCenterStart();
}
