/*
 * Value key pairing a nullable Float scale with an anchor: equals compares both fields through
 * Checks.areEqual, and hashCode combines both hashes so equal keys hash alike.
 */
package unnamed;

public final class ScaledAnchorKey {
    public Float scale;
    public AnchorPoint anchor;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ScaledAnchorKey) {
            ScaledAnchorKey z = (ScaledAnchorKey) o;
            if (Checks.areEqual(z.scale, scale) && Checks.areEqual(z.anchor, anchor))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Float scale = this.scale;
        return anchor.hashCode() + (scale != null ? scale.hashCode() : 0) * 961;
    }
}
