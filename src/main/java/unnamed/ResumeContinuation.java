/*
 * Continuation for owner.runLoop. On resume it saves the value in result, sets the top bit of
 * label, and calls runLoop again with 0L and itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PullToRefreshSwipe owner;

    public ResumeContinuation(PullToRefreshSwipe owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;

        return owner.runLoop(0L, this);
    }
}
