/*
 * A callback with no arguments that builds an admin route from real and passes it, with the stored
 * NavHostController, to LocalsHolder.navigate. Variant 0 builds the new-service route and any
 * other variant builds the notification route.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdminNotificationAction implements Function0 {
    public final byte variant;
    public NavHostController result;
    public String real;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With real = "x" this gives "admin/service:x:new", and the default branch gives
                // "admin/notif:x".
                LocalsHolder.navigate(this.result, "admin/service:" + this.real + ":new");
                return Unit.INSTANCE;
            default:
                LocalsHolder.navigate(this.result, "admin/notif:" + this.real);
                return Unit.INSTANCE;
        }
    }

    public AdminNotificationAction(byte b) {
        this.variant = b;
    }
}
