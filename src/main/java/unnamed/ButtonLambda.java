/*
 * Holds the arguments of one icon call so it can be replayed later with a new Composer. invoke
 * passes them to SurfaceFrame.icon unchanged, except that flags has bit 0 set and then goes
 * through changedFlags. The second argument is unboxed but its value is not used.
 */
package unnamed;

// Recomposes an icon with the captured arguments.
public final class ButtonLambda implements BinaryOperation {
    public FontResolver icon;
    public String label;
    public Modifier modifier;
    public long delay;
    public int flags;
    public byte style;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        FontResolver fontResolver = icon;
        String str = label;
        Modifier modifier2 = modifier;
        long j = delay;
        int i = flags;
        byte b = style;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        SurfaceFrame.icon(fontResolver, str, modifier2, j, composer, ComposeHelpers.changedFlags(i | 1), b);
        return Unit.INSTANCE;
    }
}
