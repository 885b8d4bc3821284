/*
 * Name AccountSummaryContent gives materializeModifier and its buttons' contents: approve and decline
 * of a pending request (ActionRenderer 27, 28), retry of a failed one (the retry kind) and the pending
 * request's cancel (26).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiComposables {
    private UiComposables() {}

    public static final ActionRenderer pendingPrimaryContent = new ActionRenderer((byte) 27);
    public static final ActionRenderer pendingSecondaryContent = new ActionRenderer((byte) 28);
    public static final ActionRenderer failedContent = new ActionRenderer((byte) 29);
    public static final ActionRenderer pendingTextContent = new ActionRenderer((byte) 26);

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
