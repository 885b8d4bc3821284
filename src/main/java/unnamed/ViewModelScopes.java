/*
 * Returns one coroutine scope per LockScreenParams map. The scope is created lazily under a shared
 * lock and cached in the map under the JOB_KEY entry, so later calls get the same scope.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ViewModelScopes {

    public static final LockHolder lock = new LockHolder((byte) 12);

    public static final ViewModelScope getViewModelScope(LockScreenParams lockScreenParams) {
        ViewModelScope viewModelScope;
        // The lock is held across both the lookup and the put, so two callers can never each
        // create and store a scope for the same map.
        synchronized (lock) {
            viewModelScope = (ViewModelScope) lockScreenParams.get("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelScope == null) {
                ScopeContext scopeContext;
                try {
                    // reading the field loads its class, which may fail
                    CoroutineDispatcherBase mainDispatcher = CoroutineContextCapture.dispatcher;
                    scopeContext = TrafficRegistrationRealm.instance.immediate;
                } catch (ScopeInitException | IllegalStateException ignored) {
                    // If the main dispatcher can't be reached, the scope uses
                    // DispatchersHolder.empty instead, still combined with a new supervisor job.
                    scopeContext = DispatchersHolder.empty;
                }
                ScopeContext supervisorJob = scopeContext.plus(Jobs.createSupervisorJob());
                supervisorJob.getClass();
                ViewModelScope viewModelScope2 = new ViewModelScope();
                viewModelScope2.context = supervisorJob;
                VarHandle.storeStoreFence();
                lockScreenParams.put("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope2);
                viewModelScope = viewModelScope2;
            }
        }
        return viewModelScope;
    }
}
