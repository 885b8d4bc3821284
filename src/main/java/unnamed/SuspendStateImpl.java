/*
 * A continuation frame whose label and spill fields hold a suspended call's progress and locals.
 * Resuming stores the result and re-enters SuspendHelpers.invokeSuspending with this same frame.
 */
package unnamed;

public final class SuspendStateImpl extends BaseContinuation {
    public DrawDelegate collector;
    public int label;
    public Object spillA;
    public Object spillB;
    public Object spillC;
    public Object spillD;
    public Object spillE;
    public Object spillF;
    public Object spillG;
    public Object spillH;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit of label and keeps the lower bits, which still carry the saved
        // progress.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.invokeSuspending(null, null, null, null, null, this);
    }

    public SuspendStateImpl(ResultSink continuation) {
        super(continuation);
    }
}
