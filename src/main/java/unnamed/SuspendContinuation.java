/*
 * Continuation for a DualFlowCollector's action.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public final DualFlowCollector owner;

    public Object result;
    public Object value;
    public int stateBits;

    public SuspendContinuation(DualFlowCollector s, ResultSink p) {
        super(p);
        this.owner = s;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the resumption. The owner's action is then called again with
        // this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.action(null, this);
    }
}
