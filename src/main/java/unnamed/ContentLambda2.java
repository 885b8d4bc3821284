/*
 * Composable callback that passes its captured fields and the composer it receives to
 * ContentRenderer.render, then returns Unit.
 */
package unnamed;

public final class ContentLambda2 implements SuspendFunction2 {
    public float width;
    public long duration;
    public float height;
    public boolean enabled;
    public Modifier modifier;
    public byte kind;
    public long seed;
    public short flags;

    @Override
    public final Object invoke(Object p1, Object changed) {
        Composer $composer = (Composer) p1;
        ((Integer) changed).getClass();
        // Bit 0 of flags is set before flagsOf, so the low flag is on in every call.
        ContentRenderer.render(modifier, seed, width, duration, enabled, height, $composer, ComposeHelpers.flagsOf(flags | 1), kind);
        return Unit.INSTANCE;
    }
}
