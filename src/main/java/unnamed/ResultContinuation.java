/*
 * Continuation frame that records the resumed result and enters runSuspend again with itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
   public FocusSearchState state;
   public Object result;
   public int label;

   public ResultContinuation(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return SuspendHelpers.runSuspend(null, null, this);
   }
}
