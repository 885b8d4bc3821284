/*
 * RowScope's weight(weight, fill) as RequestSheetContent builds it outside a scope: foundation's
 * LayoutWeightElement. Java, to reach the library's internal element.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every Modifier member is handed to one LayoutWeightElement, so in a chain this acts exactly as
 * that element.
 */
public final class WeightModifier implements Modifier {
    private final Modifier element;

    /**
     * With fill true the child fills its weighted share of the row; with false it may measure
     * smaller than that share.
     */
    public WeightModifier(float weight, boolean fill) { element = new LayoutWeightElement(weight, fill); }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return element.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return element.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return element.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return element.all(predicate); }
    /**
     * Returns the element's own chain, so after chaining the wrapper object is gone but the weight
     * element stays in the chain.
     */
    @Override public Modifier then(Modifier other) { return element.then(other); }
}
