/*
 * A composable body that draws the stored drawable with IconRenderer.DEFAULT or else tells the
 * composer to skip. Both kind values take the same path.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableRenderer implements ComposableFunction3 {

    public Drawable drawable;
    public final byte kind;

    public DrawableRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object value) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                long valueOf = ((ColorValue) state).value;
                UiComposer composer2 = (UiComposer) composer;
                int intValue = ((Number) value).intValue();
                // The second argument to shouldRun is true unless bit 4 is set and bit 0 clear.
                // Flags 16 give false, while 17 or 0 give true.
                if (composer2.shouldRun(intValue & 1, (((int) 17) & intValue) != 16)) {
                    IconRenderer.DEFAULT.render(drawable, composer2, 48);
                } else {
                    composer2.skip();
                }
                return unit;
            default:
                long valueOf2 = ((ColorValue) state).value;
                UiComposer composer3 = (UiComposer) composer;
                int intValue2 = ((Number) value).intValue();
                if (composer3.shouldRun(intValue2 & 1, (((int) 17) & intValue2) != 16)) {
                    IconRenderer.DEFAULT.render(drawable, composer3, 48);
                } else {
                    composer3.skip();
                }
                return unit;
        }
    }
}
