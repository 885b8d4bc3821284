/*
 * Calls callback with false for kinds 0 and 1 and with true for any other kind, then returns Unit.
 * callback must be set first.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanCallbackAction implements Supplier {
    public final byte kind;

    public DrawDelegate callback;

    public BooleanCallbackAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        DrawDelegate callback = this.callback;

        switch (b) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 1:
                callback.invoke(Boolean.FALSE);
                return unit;
            default:
                callback.invoke(Boolean.TRUE);
                return unit;
        }
    }
}
