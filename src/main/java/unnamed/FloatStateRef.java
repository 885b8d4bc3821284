/*
 * Wraps a FloatState. getFloat reads it through Number.floatValue, and getStateRef returns it.
 */
package unnamed;

public final class FloatStateRef implements FloatSource, FloatValueRef {
    public FloatState state;

    @Override // unnamed.FloatSource
    public final float getFloat() {
        return ((Number) this.state.get()).floatValue();
    }

    @Override // unnamed.FloatValueRef
    public final StateHandle getStateRef() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a FloatSource and a FloatValueRef is equal when its handle
        // equals this state, which matches hashCode.
        if (obj instanceof FloatSource && obj instanceof FloatValueRef) {
            StateHandle stateRef = ((FloatValueRef) obj).getStateRef();
            return this.state.equals(stateRef);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
