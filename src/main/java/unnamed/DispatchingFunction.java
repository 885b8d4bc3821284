/*
 * Runs one of several fixed actions chosen by kind, so one class serves many call sites. callback
 * must be set before invoke for every kind.
 */
package unnamed;

public final class DispatchingFunction implements DrawDelegate {
    public final byte kind;

    public Supplier callback;

    public DispatchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            // Kinds 0 and 1 register a route on the Target under the key main or empty and hand
            // the callback to it.
            case 0:
                Target target = (Target) obj;
                ComposeUtilsKt.addRequestedItem(target, "main", SeerrUi.MAIN_ROUTE);
                ComposeTags.attachCallback(target, this.callback);
                return unit;
            case 1:
                Target target2 = (Target) obj;
                ComposeUtilsKt.addRequestedItem(target2, "empty", SeerrUi.EMPTY_ROUTE);
                ComposeTags.attachCallback(target2, this.callback);
                return unit;
            case 2:
                this.callback.get();
                return unit;
            case 3:
                this.callback.get();
                return unit;
            case 4:
                return (TimestampValue) this.callback.get();
            case 5:
                this.callback.get();
                return unit;
            case 6:
                ((Float) obj).floatValue();
                // The incoming argument is unboxed as a Float and ignored; the result comes only
                // from the supplier, returned as a float.
                return ((Number) this.callback.get()).floatValue();
            default:
                return (TimestampValue) this.callback.get();
        }
    }
}
