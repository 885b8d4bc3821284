/*
 * Holds shared defaults built once in the static initializer. These are a StateBundle with a new
 * ClickHandler and an enabled state that starts TRUE, and a NavController built with 0; every user
 * shares these same instances.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedStateHolder {
    public static final StateBundle defaultState;
    public static final NavController defaultScope;

    static {
        final AlignmentValues defaults = AlignmentDefaults.DEFAULT;
        final StateBundle stateBundle = new StateBundle((byte) 4);
        stateBundle.entries = new ClickHandler();
        stateBundle.enabled = MutableStateFactory.stateOf(Boolean.TRUE);
        // The fence orders the bundle's field writes before it is published in the static field.
        VarHandle.storeStoreFence();
        defaultState = stateBundle;
        defaultScope = new NavController(0);
    }
}
