/*
 * Immutable relative move segment whose equality, hash and text form all depend on both dx and dy.
 */
package unnamed;

/**
 * Moves the current point by a relative offset.
 */
public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo mt = (RelativeMoveTo) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx, mt.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, mt.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + i;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
