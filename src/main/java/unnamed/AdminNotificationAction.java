package unnamed;

public final class AdminNotificationAction implements Action {
    public final byte variant;
    public Navigator result;
    public String real;

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LocalCalendarList.navigate(this.result, "admin/service:" + this.real + ":new");
                return Unit.INSTANCE;
            default:
                LocalCalendarList.navigate(this.result, "admin/notif:" + this.real);
                return Unit.INSTANCE;
        }
    }

    public AdminNotificationAction(byte b) {
        this.variant = b;
    }
}
