/*
 * Continuation used while awaiting a job. It reports which Throwable caused cancellation.
 */
package unnamed;

public final class AwaitContinuation extends JobContinuation {
    public JobState job;

    public AwaitContinuation(int i, ResultSink sink) {
        super(i, sink);
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCause(JobState job) {
        // The state is read from the stored job field, while the fallback exception comes from the
        // job passed in. A FinishingState with a cause wins, then a ChildFailure cause, and
        // finally the passed job's cancellation exception.
        Object state = this.job.result();
        Throwable cause = null;
        if (state instanceof FinishingState) {
            Throwable exceptionCause = ((FinishingState) state).cause();
            if (exceptionCause != null) {
                cause = exceptionCause;
            } else if (state instanceof ChildFailure) {
                cause = ((ChildFailure) state).cause;
            } else {
                cause = job.cancellationException();
            }
        } else if (state instanceof ChildFailure) {
            cause = ((ChildFailure) state).cause;
        } else {
            cause = job.cancellationException();
        }
        return cause;
    }
}
