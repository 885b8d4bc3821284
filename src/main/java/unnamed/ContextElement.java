/*
 * A context element, looked up by the shared static KEY, exposes a composer's current trace and
 * its active flag. handleError packs this element and the object at fault into a kind-18
 * SwitchTask. It then attaches that task to the throwable through ErrorReporter, so the slot-table
 * search runs only when the attached supplier is evaluated. Lookup, removal and combining with
 * other context sets are delegated to LockLambdaG helpers, and fold applies the operation to this
 * single element.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ContextElement implements TimerWorker, ContextEntry {
    /**
     * This must be set before any method reads it; every method other than the key lookups
     * dereferences it.
     */
    public ComposerState composer;
    public static final ElementKey KEY = new ElementKey((byte) 1);

    public final void handleError(Throwable th, Object obj) {
        SwitchTask expression = new SwitchTask((byte) 18);
        expression.first = this;
        expression.second = obj;
        // The fence ensures both slots are visible before the task is handed to ErrorReporter.
        VarHandle.storeStoreFence();
        ErrorReporter.attach(th, expression);
    }

    @Override
    public final List getValues(Integer num) {
        return composer.currentTrace();
    }

    @Override
    public final boolean isActive() {
        return composer.active;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return LockLambdaG.plus(this, context);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return LockLambdaG.get(this, key);
    }

    @Override
    public final Object fold(ImmutableLinkedList operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return LockLambdaG.minusKey(this, key);
    }
}
