/*
 * Provides a base dispatcher that serves as its own context element under the interceptor key and
 * sends work to the default dispatcher unless a subclass overrides dispatch. It can also wrap
 * itself in a dispatcher with bounded parallelism. Context lookup and key removal use the same
 * matching rule, so minusKey drops this element for exactly the keys for which get returns it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CoroutineDispatcher extends BaseDefaults implements ContextElement {

    /**
     * Key for dispatcher elements in an execution context.
     */
    public static final ContinuationKey Default;

    static {
        // The Default key uses the interceptor key as its base, and its safe cast decides whether
        // an element belongs to it.
        ComposeNodeStaging staging = ComposeNodeStaging.INTERCEPTOR_KEY;
        ModifierKey safeCast = new ModifierKey((byte) 20);
        ContinuationKey continuationKey = new ContinuationKey();
        continuationKey.safeCast = safeCast;
        continuationKey.baseKey = staging;

        // The fence publishes the fully built key before it becomes visible through the static
        // field.
        VarHandle.storeStoreFence();
        Default = continuationKey;
    }

    public CoroutineDispatcher() {
        super(0);
        this.elementKey = ComposeNodeStaging.INTERCEPTOR_KEY;
    }

    /**
     * Runs the given runnable on the default dispatcher.
     */
    public void dispatch(ExecutionContext context, Runnable item) {
        DispatcherDefaults.DEFAULT.dispatch(context, item);
    }

    public void dispatchYield(ExecutionContext context, Runnable item) {
        DispatchSupport.yieldDispatch(this, context, item);
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        // Every dispatcher except an InlineDispatcher asks for dispatch.
        return !(this instanceof InlineDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int i) {
        // The parallelism value is checked first. The bounded wrapper then reuses this
        // dispatcher's delay support if it has one, or DefaultDelay otherwise, and it gets its own
        // queue and lock.
        MathUtils.checkParallelism(i);
        BoundedDispatcher limited = new BoundedDispatcher();
        DelaySupport delaySupport;
        if (this instanceof DelaySupport) {
            delaySupport = (DelaySupport) this;
        } else {
            delaySupport = null;
        }
        limited.delaySupport = delaySupport == null ? DefaultDelay.INSTANCE : delaySupport;
        limited.dispatcher = this;
        limited.parallelism = i;
        limited.queue = new TaskQueue();
        limited.lock = new Object();
        VarHandle.storeStoreFence();
        return limited;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        if (key instanceof ContinuationKey) {
            ContinuationKey continuationKey = (ContinuationKey) key;
            // A continuation key matches when it is this element's key or has that key as its
            // base. The element is then returned only if the key's safe cast yields a non-null
            // result; otherwise get returns null.
            if ((this.elementKey == continuationKey) || continuationKey.baseKey == this.elementKey) {
                ContextElement invoke = (ContextElement) continuationKey.safeCast.invoke(this);
                if (invoke != null) {
                    return invoke;
                }
            }
        } else if (ComposeNodeStaging.INTERCEPTOR_KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ComposeHelpersKt.identityHex(this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        ExecutionContext context = this;
        if (key instanceof ContinuationKey) {
            ContinuationKey continuationKey = (ContinuationKey) key;
            if (this.elementKey == continuationKey || continuationKey.baseKey == this.elementKey) {
                if ((ContextElement) continuationKey.safeCast.invoke(this) != null) {
                    return EmptyExecutionContext.INSTANCE;
                }
            }
        } else if (ComposeNodeStaging.INTERCEPTOR_KEY == key) {
            return EmptyExecutionContext.INSTANCE;
        }
        return context;
    }
}
