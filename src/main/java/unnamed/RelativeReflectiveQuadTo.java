/*
 * A PathSegment holding two float offsets, dx1 and dy1. Equality, hashing and toString use only
 * those two, not the int passed to the superclass.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public float dx1;
    public float dy1;

    public RelativeReflectiveQuadTo(int i) {
        super(i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, relativeReflectiveQuadTo.dx1) != 0) {
            return false;
        }
        return Float.compare(this.dy1, relativeReflectiveQuadTo.dy1) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * hash(dx1) + hash(dy1).
        return Float.hashCode(this.dy1) + (Float.hashCode(this.dx1) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx1 + ", dy=" + this.dy1 + ")";
    }
}
