/*
 * Minified holder of the library's RowScopeInstance (a), the RowScope handed to a row's content.
 * Java, as Kotlin can't reach the library's internal object.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class jg2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;
}
