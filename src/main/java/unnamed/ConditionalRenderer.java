/*
 * A composable body that passes its flags, five content lambdas and slot state to
 * ResultKt.renderConditional, or skips the whole group when the composer allows it.
 */
package unnamed;

public final class ConditionalRenderer implements SuspendFunction2 {
    public ComposableLambda contentA;
    public ComposableLambda contentB;
    public ComposableLambda contentC;
    public ComposableLambda contentD;
    public SlotState state;
    public ComposableLambda contentE;
    public byte flags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Bit 0 of changed, and whether its low two bits differ from 2, decide between rendering
        // and skipToGroupEnd; either way Unit is returned.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ResultKt.renderConditional(this.flags, this.contentA, this.contentB, this.contentC, this.contentD, this.state, this.contentE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
