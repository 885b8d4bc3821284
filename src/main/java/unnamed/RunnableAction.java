/*
 * Supplier that runs target.execute and returns Unit. Both kind branches do the same thing, so
 * kind has no effect on the result.
 */
package unnamed;

import kotlin.Unit;

public final class RunnableAction implements Supplier {
    public ActionTarget target;
    public final byte kind;

    public RunnableAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        Unit unit;

        switch (kind) {
            case 0: {
                unit = Unit.INSTANCE;
                target.execute();
                break;
            } default: {
                unit = Unit.INSTANCE;
                target.execute();
                break;
            }
        }
        return unit;
    }
}
