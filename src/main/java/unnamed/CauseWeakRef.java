/*
 * Weak reference to a referent that also carries a mutable Throwable cause.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CauseWeakRef extends WeakReference {
    public Throwable cause;

    public CauseWeakRef(Object referent) {
        super(referent);
    }
}
