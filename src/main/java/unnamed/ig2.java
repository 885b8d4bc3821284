/*
 * Minified holder of RowScope.weight (a: the weight, filling), through the library's RowScopeInstance.
 * Java, as Kotlin can't reach the library's internal object.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class ig2 {
    public static Modifier a(float weight) { return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true); }
}
