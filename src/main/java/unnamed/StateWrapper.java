/*
 * Exposes the wrapped ba1 through b and bases equals and hashCode on it, so wrappers around equal
 * functions are interchangeable as keys.
 */
package unnamed;

/**
 * Adapter around a function object that delegates equality and hash code to the wrapped
 * function.
 */
public final class StateWrapper implements pw, hu0 {
    /**
     * Must be set before equals or hashCode, both of which dereference it.
     */
    public ba1 wrapped;

    @Override
    public final gu0 b() {
        return wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any other adapter of the same interfaces that wraps an equal function
        return (other instanceof pw && other instanceof hu0) &&
            wrapped.equals(((hu0) other).b());
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}
