/*
 * Abstract sk1 base whose four int-returning methods a, b, d and e all fail, leaving subclasses to
 * implement the rest of sk1.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements sk1 {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int a(n41 measureScope, List list, int i) {
        // Every call throws IllegalStateException with the constructor's message, and a null
        // message makes toString throw NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int b(n41 measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(n41 measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(n41 measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
