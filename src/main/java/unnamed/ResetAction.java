/*
 * Supplier that writes a fixed value into scope through Composables.updateValue: 200 when kind is
 * 2, and 1 for every other kind.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction implements Supplier {

    public NavController scope;
    public final byte kind;

    public ResetAction(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
                Composables.updateValue(scope, 200);
                return unit;
            default:
                Composables.updateValue(scope, 1);
                return unit;
        }
    }
}
