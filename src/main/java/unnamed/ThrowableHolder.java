/*
 * Holds one Throwable, set once at construction and never changed.
 */
package unnamed;

public final class ThrowableHolder {
    public final Throwable cause;

    public ThrowableHolder(Throwable cause) {
        this.cause = cause;
    }
}
