package unnamed;

/**
 * run calls the provider's get for its effect and drops the result; every kind takes the same
 * path.
 */
public final class ActionRunnable implements Runnable {
    public final byte kind;
    public ValueProvider action;

    public ActionRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.get();
                return;
            case 1:
                this.action.get();
                return;
            default:
                this.action.get();
        }
    }
}
