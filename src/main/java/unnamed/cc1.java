/*
 * Minified name of Compose's LazyListScope, kept for its callers: of(source) wraps the real scope,
 * I(scope, key, content, defaults) adds one item (its defaults mask 0x3: no content type), J adds
 * count items (LazyListScope.items).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class cc1 {
    private final LazyListScope scope;

    private cc1(LazyListScope scope) { this.scope = scope; }

    /** A source that is not a LazyListScope fails here with ClassCastException. */
    public static cc1 of(Object source) { return new cc1((LazyListScope) source); }

    public static void I(cc1 list, Object key, Function3 content, int defaults) { list.scope.item(key, null, content); }

    public void J(int count, Function1 key, Function1 contentType, Function4 itemContent) { scope.items(count, key, contentType, itemContent); }
}
