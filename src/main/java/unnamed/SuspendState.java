/*
 * Continuation for the settings fetch. On resume it stores the result, sets the top bit of
 * stateFlags and calls fetchServerSettings again with itself, so that call can pick up from its
 * saved state.
 */
package unnamed;

public final class SuspendState extends BaseContinuation {
    public MutableState first;
    public MutableState second;
    public Object result;
    public int stateFlags;

    public SuspendState(CompletionHandler completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SeerrUi.fetchServerSettings(null, null, null, null, false, this);
    }
}
