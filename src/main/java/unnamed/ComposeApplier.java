/*
 * Name the decompiled DiscoverFiltersContent gives ComposeUiNode.Companion (the layout node's
 * constructor and setters).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeApplier {
    private ComposeApplier() {}

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
