/*
 * Callback whose behaviour is fixed by kind. Kind 0 handles a key event by moving focus or
 * triggering an action. Kinds 1, 3 and default pass the list element at the given index to an
 * ItemSelector. Kind 2 adds or removes a string from a ClickHandler according to a Boolean. target
 * and source are untyped and cast differently per kind, so each creator must assign the types that
 * kind expects. Kinds 0, 1 and 3 and the default (library code) stand in DpadKeyHandlerLibrary.java;
 * kind 2 stays here, which no file of the first commit creates.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

public final class DpadKeyHandler implements CoroutineMarker {
    public Object target;
    public Object source;
    public final byte kind;

    public DpadKeyHandler(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean jD;
        switch (kind) {
            case 2:
                final boolean b = (Boolean) obj;
                final String s = (String) source;
                final List<String> clickHandler = (List<String>) target;
                // true adds the string and false removes it, and either way Unit.a is returned.
                if (b) {
                    clickHandler.add(s);
                } else {
                    clickHandler.remove(s);
                }

                return ba3.a;

            default:
                // Kinds 0, 1 and 3 and the default are library code, split off to DpadKeyHandlerLibrary.java;
                // no file of the first commit creates them here.
                throw new IllegalStateException("DpadKeyHandler kind " + kind);
        }
    }
}
