/*
 * A composable callback that calls Checks.renderScaffold again with its two stored ints and the
 * given composer, passing changed flags built from 1.
 */
package unnamed;

public final class ScaffoldLambda implements SuspendFunction2 {
    public int arg0;
    public int arg1;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.arg0;
        int i2 = this.arg1;
        ((Integer) obj2).intValue();
        Checks.renderScaffold(i, i2, (Composer) obj, ComposeHelpers.changedFlags(1));
        return Unit.INSTANCE;
    }
}
