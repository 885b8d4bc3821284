/*
 * Name the decompiled DiscoverFiltersContent gives the node's composite key hash write: the
 * setter runs through ComposeUtilsKt.updateIfChanged (Updater.set) on the node being built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {}

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 block, Composer updater) {
        ComposeUtilsKt.updateIfChanged(block, updater, hash);
    }
}
