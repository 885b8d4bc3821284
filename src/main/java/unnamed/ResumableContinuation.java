/*
 * When resumed, stores the result, sets the sign bit of label while keeping its lower bits, and
 * re-enters the owner's continueSuspend with itself and two zero arguments.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public final ResumableOwner owner;

    public Object result;
    public int label;
    public long resumeOffset;

    public ResumableContinuation(ResumableOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspend(0L, 0L, this);
    }
}
