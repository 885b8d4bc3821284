/*
 * Minified holder of ComposeUiNode's node factory (U, ComposeUiNode.Constructor), which the
 * decompiled layouts hand to the composer's createNode.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class b91 {
    public static final Function0<ComposeUiNode> U = ComposeUiNode.Companion.getConstructor();
}
