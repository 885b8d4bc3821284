/*
 * Name the decompiled SettingsContentLambda gives the layout node's constructor
 * (ComposeUiNode.Constructor); constructor is it as RequestSheetContent names it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class LayoutNodeRef {
    private LayoutNodeRef() {}

    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> Constructor = CONSTRUCTOR;

    /** The same under RequestSheetContent's name and type. */
    public static final NodeFactory constructor = () -> CONSTRUCTOR.invoke();
    /** constructor under the name NotificationSettingsContent reads. */
    public static final NodeFactory factory = constructor;
    /** CONSTRUCTOR under the name SettingsScreenContent reads. */
    public static final Function0 CREATOR = CONSTRUCTOR;
}
