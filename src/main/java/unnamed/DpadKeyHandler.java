/*
 * Callback whose behaviour is fixed by kind. Kind 0 handles a key event by moving focus or
 * triggering an action. Kinds 1, 3 and default pass the list element at the given index to an
 * ItemSelector. Kind 2 adds or removes a string from a ClickHandler according to a Boolean. target
 * and source are untyped and cast differently per kind, so each creator must assign the types that
 * kind expects.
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
            case 0:
                final KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                final KeyTarget keyTarget = (KeyTarget) target;

                final InputDevice device = keyEvent.getDevice();
                // The event is rejected with FALSE when any of these checks fails. The null device
                // test comes first, so the later device calls never run on null.
                if (device == null || ! device.supportsSource(513) || (device.isVirtual() && keyEvent.getSource() !=  33554433) || MutableStateFactory.keyEventType(keyEvent) !=  2 || keyEvent.getSource() ==  257){
                    return Boolean.FALSE;
                }
                // Four key codes call FocusOwner.g, each with a different first argument. The
                // fifth fires the action slot of source and reports true even when that slot is
                // null.
                if (KeyCodeMatcher.isKey(  19, keyEvent)) {
                    jD = ((FocusOwner) keyTarget).g(  5, true);
                } else if (KeyCodeMatcher.isKey(  20, keyEvent)) {
                    jD = ((FocusOwner) keyTarget).g(  6, true);
                } else if (KeyCodeMatcher.isKey(  21, keyEvent)) {
                    jD = ((FocusOwner) keyTarget).g(  3, true);
                } else if (KeyCodeMatcher.isKey(  22, keyEvent)) {
                    jD = ((FocusOwner) keyTarget).g(  4, true);
                } else if (KeyCodeMatcher.isKey(  23, keyEvent)) {
                    final TextFieldRecord textFieldRecord = (TextFieldRecord) source;
                    final ActionSlot actionSlot2 = textFieldRecord.actionSlot;
                    if (actionSlot2 != null) {
                        ((ActionHandler) actionSlot2).trigger();
                    }
                    jD = true;
                } else {
                    // Any other key returns false.
                    jD = false;
                }
                return jD;

            case 1:
                // The index arrives as a boxed Number. An index outside the list makes List.get
                // throw before the selector runs.
                return ((ItemSelector) target).invoke(((List) source).get(((Number) obj).intValue()));

            case 2:
                final boolean b = (Boolean) obj;
                final String s = (String) source;
                final ClickHandler clickHandler = (ClickHandler) target;
                // true adds the string and false removes it, and either way Unit.a is returned.
                if (b) {
                    clickHandler.add(s);
                } else {
                    clickHandler.remove(s);
                }

                return Unit.a;

            case 3:
                return ((ItemSelector) target).invoke(((List) source).get(((Number) obj).intValue()));

            default:
                final int intValue = ((Number) obj).intValue();
                return ((ItemSelector) target).invoke(((List) source).get(intValue));
        }
    }
}
