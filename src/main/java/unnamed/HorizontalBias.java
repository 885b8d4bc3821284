/*
 * Alignment that places an item along the horizontal axis by a bias from -1 to 1, mirrored for
 * right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias implements AlignmentStrategy {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDir layoutDir) {
        LayoutDir ltr = LayoutDir.Ltr;
        float bias = this.bias;
        // Free space 80 (space 100, size 20) with bias 0.5 gives 1.5 × 40 = 60 in Ltr, and 0.5 ×
        // 40 = 20 otherwise.
        return Math.round((1.0F + (layoutDir != ltr ? bias * -1.0F : bias)) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias other = (HorizontalBias) obj;
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
