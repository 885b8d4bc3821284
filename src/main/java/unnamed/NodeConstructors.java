/*
 * Name AccountSummaryContent gives the layout node's constructor (ComposeUiNode's). Java: Kotlin
 * can't reach ComposeUiNode.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeConstructors {
    private NodeConstructors() {}

    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
}
