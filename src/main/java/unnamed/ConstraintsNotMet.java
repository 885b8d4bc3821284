/*
 * A flow value carrying an int reason. Equality, hashing and the printed form depend on that
 * reason alone, so two instances with reason 3 are equal and both print
 * ConstraintsNotMet(reason=3).
 */
package unnamed;

public final class ConstraintsNotMet extends FlowValue {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        final ConstraintsNotMet that = (ConstraintsNotMet) other;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        int i = this.reason;
        return "ConstraintsNotMet(reason=" + i + ")";
    }
}
