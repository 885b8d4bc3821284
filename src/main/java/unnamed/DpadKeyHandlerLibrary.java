/*
 * DpadKeyHandler's kinds 0, 1, 3 and its default, split off DpadKeyHandler.java. Not compiled. Copies of library
 * internals: kind 0 (androidx.compose.foundation:foundation-android:1.12.1
 * `androidx.compose.foundation.text.TextFieldFocusModifier_androidKt$interceptDPadAndMoveFocus$1`, a D-pad key moving
 * the focus), kinds 1, 3 and the default (androidx.compose.foundation:foundation-android:1.12.1
 * `androidx.compose.foundation.lazy.LazyDslKt`, items(List)'s key and contentType lambdas, copied into the caller).
 */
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

            case 3:
                return ((ItemSelector) target).invoke(((List) source).get(((Number) obj).intValue()));

            default:
                final int intValue = ((Number) obj).intValue();
                return ((ItemSelector) target).invoke(((List) source).get(intValue));
        }
    }
}
