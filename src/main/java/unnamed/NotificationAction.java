/*
 * Click action that shows a message through scope, with kind choosing the text and its handlers.
 * Kinds 0 and 2 show the saved text with a success handler and a failure handler. Kind 1 shows the
 * test-notification text with only a failure handler.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import kotlin.Unit;

public final class NotificationAction implements Supplier {
    public final byte kind;

    public ColorScheme scope;

    public SettingsForm item;

    public String label;

    public NotificationAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 or 1 takes the default branch, so every kind above 1 gets the same
        // saved message.
        switch (this.kind) {
            case 0:
                ColorScheme target = this.scope;
                Object[] formatArgs = new Object[0];
                // The text is resolved at click time from the app context with no format
                // arguments. Item and label go to the handlers, whose last byte tells their
                // variants apart.
                target.showMessage(Composables.resolveString(formatArgs, 0, AppContextHolder.appContext, R.string.saved), 
                    new SaveSuccessHandler(this.item, null, (byte) 0), 
                    new SaveFailureHandler(this.label, this.item, null, (byte) 0));
                break;
            case 1:
                // Test notification sent
                target = this.scope;
                formatArgs = new Object[0];
                ColorScheme.showMessageWithDefaults(target, Composables.resolveString(formatArgs, 0, AppContextHolder.appContext, R.string.test_notification_sent), 
                    null, new SaveFailureHandler(this.label, this.item, null, (byte) 1), 2);
                break;
            default:
                target = this.scope;
                formatArgs = new Object[0];
                target.showMessage(Composables.resolveString(formatArgs, 0, AppContextHolder.appContext, R.string.saved), 
                    new SaveSuccessHandler(this.item, null, (byte) 1), 
                    new SaveFailureHandler(this.label, this.item, null, (byte) 2));
                break;
        }
        return unit;
    }
}
