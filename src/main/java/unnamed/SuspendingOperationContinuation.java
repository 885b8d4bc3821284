/*
 * Holds the resume state of SuspendingOperation.run across suspensions; invokeSuspend stores the
 * result and calls run again with this continuation.
 */
package unnamed;

public final class SuspendingOperationContinuation extends BaseContinuation {
   public SuspendingOperation operation;
   public OperationContext operationContext;
   public OperationInput input;
   public Object value;
   public OperationRef ref;
   public OperationState state;
   public int index;
   public Object result;
   public int label;
   public final SuspendingOperation owner;

   public SuspendingOperationContinuation(SuspendingOperation owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption; run is then called with
      // null for every other argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, null, null, null, null, this);
   }
}
