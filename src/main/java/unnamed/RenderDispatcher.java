/*
 * Forwards x, y, size, modifier and density to target, which is treated as a Drawable for type 0
 * and as SelectionAdjustments for every other type. The two branches differ only in the constant
 * passed through r01.z. changed is used only for its Integer cast.
 */
package unnamed;

public final class RenderDispatcher implements yt0
{
    public Modifier modifier;
    public long size;
    public DpValue density;
    public Object target;
    public float x;
    public float y;
    public final byte type;

    public RenderDispatcher(final byte type) {
        this.type = type;
    }

    @Override
    public final Object e(final Object composer, final Object changed) {
        final byte type = this.type;
        final Unit unit = Unit.a;
        switch (type) {
            case 0: {
                final Drawable drawable = (Drawable)this.target;
                ((Integer)changed).getClass();
                drawable.drawAt(this.x, this.y, r01.z(196609), this.size, (Composer)composer, this.modifier, this.density);
                return unit;
            }
            default: {
                final SelectionAdjustments adjustments = (SelectionAdjustments)this.target;
                ((Integer)changed).getClass();
                adjustments.adjust(this.x, this.y, r01.z(196657), this.size, (Composer)composer, this.modifier, this.density);
                return unit;
            }
        }
    }
}
