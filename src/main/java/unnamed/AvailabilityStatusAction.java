/*
 * Shows a status message on a notification channel, picking text and style from kind. Kind 0 shows
 * marked available, 1 shows partially available, and any other kind shows status reset, with byte
 * 0, 1 or 2 passed to NotificationOptions to match. All fields are filled in by the caller before
 * get runs and are passed on unchanged.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import kotlin.Unit;

import org.json.JSONObject;

public final class AvailabilityStatusAction implements Supplier {
    public final byte kind;

    public Integer notificationId;
    public boolean persistent;
    public ColorScheme channel;
    public String title;
    public JSONObject payload;
    public jt0 onSuccess;
    public jt0 onFailure;

    public AvailabilityStatusAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer notificationId = this.notificationId;
        boolean persistent = this.persistent;
        ColorScheme channel = this.channel;
        String title = this.title;
        JSONObject payload = this.payload;
        jt0 onSuccess = this.onSuccess;
        jt0 onFailure = this.onFailure;

        switch (b) {
            case 0:
                Object[] args = new Object[0];
                Context context = AppContextHolder.context;
                if (context == null) {
                    // throwUninitialized is expected to raise. The throw null after it makes the
                    // branch end in an exception either way, a NullPointerException if it
                    // returned.
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                // No format arguments are supplied for this message.
                String message = Composables.formatString(args, 0, context, R.string.marked_as_available);
                // NotificationAction always gets byte 0, whatever the kind.
                channel.show(message, new MediaReloadFollowUp(title, payload, onSuccess, onFailure, null, (byte) 0), new NotificationOptions(notificationId, persistent, null, (byte) 0));
                return unit;
            case 1:
                Object[] args1 = new Object[0];
                Context context1 = AppContextHolder.context;
                if (context1 == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                String message1 = Composables.formatString(args1, 0, context1, R.string.marked_as_partially_available);
                channel.show(message1, new MediaReloadFollowUp(title, payload, onSuccess, onFailure, null, (byte) 0), new NotificationOptions(notificationId, persistent, null, (byte) 1));
                return unit;
            default:
                Object[] args2 = new Object[0];
                Context context2 = AppContextHolder.context;
                if (context2 == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                String message2 = Composables.formatString(args2, 0, context2, R.string.status_reset);
                channel.show(message2, new MediaReloadFollowUp(title, payload, onSuccess, onFailure, null, (byte) 0), new NotificationOptions(notificationId, persistent, null, (byte) 2));
                return unit;
        }
    }

}
