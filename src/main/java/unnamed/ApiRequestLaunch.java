/*
 * Mode 0 of ApiRequest, moved here unchanged: a merged lambda that launches the two lock lambdas
 * (a layout switch and a deferred action) in the receiving scope. It is compose-foundation's
 * BringIntoViewResponderNode$bringIntoView$2, which the build has, so it stays out of the build;
 * ApiRequest keeps the HTTP mode.
 */
package unnamed;

final class ApiRequestLaunch {
	public ApiRequest(LockOwner lockOwner, LayoutInfo layoutInfo, SwitchTask switchTask, DeferredAction action, ResultSink continuation) {
		super(2, continuation);
      this.state = (byte)0;
		this.owner = lockOwner;
      this.path = layoutInfo;
		this.httpMethod = switchTask;
      this.queryParams = action;
	}


   // create, case 0:
      case 0:
         request = new ApiRequest((LockOwner)owner, (LayoutInfo)path, (SwitchTask)httpMethod, (DeferredAction)queryParams, continuation);
         // The value argument is the receiving scope, kept in body so that invokeSuspend can
         // launch into it.
         request.body = value;
         break;

   // invoke, case 0:
      case 0:
         // Both modes take the same route. Each call gets a new instance, so it has its own
         // continuation and its own copied fields.
         result = ((ApiRequest)this.create(sink, coroutineScope)).invokeSuspend(unit);
         break;

   // invokeSuspend, case 0:
         case 0:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption result is rethrown before any work starts.
            ResultChecks.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.body;
            LockOwner lockOwner = (LockOwner)this.owner;
            CoroutineLauncher.launch(scope, null, null, new LayoutSwitchLambda(lockOwner, (LayoutInfo)this.path, (SwitchTask)this.httpMethod, null, (byte)8), 3);
            // Both launches use the same scope. The first job is discarded, and the second is
            // returned as this coroutine's result.
            return CoroutineLauncher.launch(scope, null, null, new DeferredActionLambda(lockOwner, (DeferredAction)this.queryParams, null, (byte)8), 3);
}
