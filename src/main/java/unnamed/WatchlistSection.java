/*
 * Ties a flow-driven value to its composable rendering. resolve wraps the given context and a new
 * channel in a ClosableResource and runs a collect operation in the scope at Default priority.
 * renderState reads the current ClosableResource from stateHolder and passes it, with its source,
 * to dataSource to render content; until a value exists nothing is rendered. On both paths the
 * restart scope gets a callback that captures this section and content, so the composer can call
 * renderState again.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class WatchlistSection implements FlowResolver {
   public SectionContent dataSource;
   public FlowScope scope;
   public StateHolder stateHolder;

   @Override
   public final Object resolve(ResolverContext context, ContinuationRef continuation) {
      ClosableResource resource = new ClosableResource();
      resource.source = context;
      resource.sink = CloseHelper.createChannel(0, 7, null);
      VarHandle.storeStoreFence();
      FlowScope scope = this.scope;
      ResolveContinuation block = new ResolveContinuation(this, resource, null, (byte)5);
      MutationPriority priority = MutationPriority.Default;
      scope.getClass();
      Object result = ComposableFactory.runInScope(new FlowCollectOp(priority, scope, block, null, (byte)1), continuation);
      // Suspension is passed back unchanged so the caller resumes later; otherwise Unit is
      // returned once the run completes.
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      }

      return UnitResult.INSTANCE;
   }

   public final void renderState(ActionCallback content, UiComposer composer, int changed) {
      composer.startRestartGroup(723898654);
      // This section is marked dirty when it changed since the last composition.
      int dirty = changed | (composer.changed(this) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         ClosableResource value = (ClosableResource)this.stateHolder.getValue();
         // With no value yet, the method ends its restart group and returns early, so the second
         // endRestartGroup below is not reached.
         if (value == null) {
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               RecomposeCallback callback = new RecomposeCallback((byte)0);
               callback.section = this;
               callback.content = content;
               VarHandle.storeStoreFence();
               restartScope.updateCallback = callback;
               return;
            }

            return;
         }

         this.dataSource.render(value, value.source, content, composer, 384);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         RecomposeCallback callback = new RecomposeCallback((byte)1);
         callback.section = this;
         callback.content = content;
         VarHandle.storeStoreFence();
         restartScope.updateCallback = callback;
      }
   }
}
