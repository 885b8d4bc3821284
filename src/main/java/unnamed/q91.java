/*
 * Minified name of RowScope.weight's modifier (LayoutWeightElement: weight, fill) as
 * SettingsComponentsKt.header builds it; it hands every call on to the library's (RowScopeInstance).
 * Java, as Kotlin can't reach the library's internal object.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q91 implements Modifier {
    private final Modifier weight;

    public q91(float weight, boolean fill) { this.weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill); }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return weight.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return weight.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return weight.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return weight.all(predicate); }
    @Override public boolean equals(Object other) { return other instanceof q91 && weight.equals(((q91) other).weight); }
    @Override public int hashCode() { return weight.hashCode(); }
}
