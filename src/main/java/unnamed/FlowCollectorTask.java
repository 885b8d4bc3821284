/*
 * Runs the held p40 through fd0.a(k11.A(job), ba3.a). On failure it unwraps a dd0 to its f,
 * reports that through j(sx0.t(x)) and rethrows the unwrapped throwable.
 */
package unnamed;

public final class FlowCollectorTask extends zv2 {
    public p40 job;

    @Override
    public final void d0() {
        try {
            p40 continuation = this.job;
            try {
                fd0.a(k11.A(continuation), ba3.a);
                return;
            } catch (Throwable x2) {
                Throwable x = x2;
                if (x instanceof dd0) {
                    x = ((dd0) x).f;
                }
                j(sx0.t(x));
                throw x;
            }
        } catch (Throwable undeclared) {
            // Because T is erased, the rethrow lets checked throwables leave d0 without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    public FlowCollectorTask(n50 emitterFrame, boolean emitStrongly) {
        super(emitterFrame, emitStrongly);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
