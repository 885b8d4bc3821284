/*
 * Coroutine context wrapper that forwards lookup, fold, equality and hashing to delegate. plus and
 * minusKey rebuild the delegate and wrap the result again, so the wrapper is never dropped.
 */
package unnamed;

public final class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares delegate with other exactly as given, so the result follows the delegate's own
        // equals.
        return Checks.areEqual(delegate, other);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext n) {
        CoroutineContext combined = delegate.plus(n);

        int debugMode = CoroutineDebug.mode;
        DispatcherKey key = CoroutineDispatcher.KEY;
        // The dispatcher is read from this context before the change and from combined after it.
        // The check below compares them by identity, so an equal but distinct instance still
        // counts as a change.
        CoroutineDispatcher original = (CoroutineDispatcher) this.get(key);
        CoroutineDispatcher current = (CoroutineDispatcher) combined.get(key);
        // Reset the previous limited dispatcher when the dispatcher changes.
        if (original instanceof LimitedDispatcher && original != current) {
            ((LimitedDispatcher) original).pending = 0;
        }
        // Wrapping again keeps later plus and minusKey calls going through this reset check.
        return new ForwardingCoroutineContext(combined);
    }

    @Override
    public final Element get(Key key) {
        return delegate.get(key);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + delegate + ")";
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return delegate.fold(operation, initial);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        CoroutineContext removed = delegate.minusKey(key);

        int debugMode = CoroutineDebug.mode;
        DispatcherKey dispatchKey = CoroutineDispatcher.KEY;
        // Same before-and-after comparison as in plus, done after the key is removed. If removal
        // leaves no dispatcher, current is null and differs from a limited original, which is then
        // reset.
        CoroutineDispatcher original = (CoroutineDispatcher) this.get(dispatchKey);
        CoroutineDispatcher current = (CoroutineDispatcher) removed.get(dispatchKey);
        // Reset the previous limited dispatcher when the dispatcher changes.
        if (original instanceof LimitedDispatcher && original != current) {
            ((LimitedDispatcher) original).pending = 0;
        }
        return new ForwardingCoroutineContext(removed);
    }
}
