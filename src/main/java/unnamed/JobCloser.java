/*
 * Closing passes ba3.a to job.o, so job must be set first or close throws NullPointerException.
 */
package unnamed;

public final class JobCloser implements v23 {
    public iq job;

    @Override
    public final void close() {
        job.o(ba3.a);
    }
}
