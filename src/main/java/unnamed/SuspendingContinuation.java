/*
 * Continuation frame for a suspend function of owner, holding the state-machine label and the last
 * result. invokeSuspend stores the incoming result, sets the sign bit of label and re-enters
 * owner.resume with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
  public ResumableTask scope;
  public Object result;
  public int label;
  public final ResumableTask owner;

  public SuspendingContinuation(ResumableTask owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resume(this);
  }
}
