/*
 * Single-step coroutine body whose kind byte picks one action on the owning Controller: clear its
 * pending flag, reset it, update it with the current pending flag, or refresh it. Nothing
 * suspends, so each action finishes on the first call.
 */
package unnamed;

public final class RefreshCoroutine extends ContinuationImpl2 implements DrawDelegate {
  public final byte kind;
  public final Controller owner;

  public RefreshCoroutine(Controller owner, ResultSink resumeWith, byte b) {
    super(1, resumeWith);
    this.kind = b;
    this.owner = owner;
  }

  /**
   * Builds a fresh instance with the same kind and owner, bound to the given continuation, then
   * runs its body at once and returns Unit.
   */
  @Override
  public final Object invoke(Object obj) {
    byte state = this.kind;
    Unit unit = Unit.INSTANCE;
    Controller o = this.owner;
    ResultSink cont = (ResultSink) obj;
    switch (state) {
      case 0:
        {
          RefreshCoroutine coroutine2 = new RefreshCoroutine(o, cont, (byte) 0);
          coroutine2.invokeSuspend(unit);
          return unit;
        }
      case 1:
        {
          RefreshCoroutine coroutine2 = new RefreshCoroutine(o, cont, (byte) 1);
          coroutine2.invokeSuspend(unit);
          return unit;
        }
      case 2:
        {
          RefreshCoroutine refreshUserPins = new RefreshCoroutine(o, cont, (byte) 2);
          refreshUserPins.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          RefreshCoroutine coroutine2 = new RefreshCoroutine(o, cont, (byte) 3);
          coroutine2.invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    byte state = this.kind;
    Unit unit = Unit.INSTANCE;
    Controller o = this.owner;
    switch (state) {
      case 0:
        {
          CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
          // Rethrows when the value passed in carries a failure, so the Controller is not touched
          // after an error.
          ResultKt.throwOnFailure(obj);
          o.pending = false;
          return unit;
        }
      case 1:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(obj);
          o.reset();
          return unit;
        }
      case 2:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(obj);
          // Passes the Controller's own pending flag back into update, as read at the moment this
          // runs.
          o.update(o.pending);
          return unit;
        }
      // Kind 3 and every higher value refresh.
      default:
        {
          CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultKt.throwOnFailure(obj);
          o.refresh();
          return unit;
        }
    }
  }
}
