/*
 * Minified holder of ComposeUiNode's companion (b), which the decompiled layouts touch before
 * making their node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class x00 {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
