/*
 * Places content inside a larger box by bias. A bias of -1 gives the start or top edge, 0 the
 * centre and 1 the end or bottom, and the horizontal bias is mirrored for any direction other than
 * Ltr. Equality and hashing use both biases.
 */
package unnamed;

public final class BiasAlignment implements Alignment
{
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(final float horizontalBias, final float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(final long n, final long n2, final LayoutDirection layoutDirection) {
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits, and the
        // offset is (1 + bias) times half the free space. Example: 20x10 placed in 100x50 with
        // biases -1 and 0 gives x 0 and y 20; under a non-Ltr direction x becomes 80. The mask
        // keeps a negative y from overwriting x.
        final float n3 = ((int)(n2 & 0xFFFFFFFFL) - (int)(n & 0xFFFFFFFFL)) / 2.0f;
        final float horizontalBias = this.horizontalBias;
        final float x = ((layoutDirection != LayoutDirection.Ltr ? horizontalBias * -1.0f : horizontalBias) + 1.0f) * (((int)(n2 >> 32) - (int)(n >> 32)) / 2.0f);
        final float y = (1.0f + this.verticalBias) * n3;
        return (long)Math.round(x) << 32 | Math.round(y) & 0xFFFFFFFFL;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BiasAlignment) {
            final BiasAlignment biasAlignment = (BiasAlignment)o;
            if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
