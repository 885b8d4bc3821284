/*
 * Immutable value of four longs. It is compared part by part with ColorEquality.same and hashed by
 * folding the parts in order with multiplier 31.
 */
package unnamed;

public final class LongQuad {
    public final long partA;
    public final long partB;
    public final long partC;
    public final long partD;

    public LongQuad(long partA, long partB, long partC, long partD) {
        this.partA = partA;
        this.partB = partB;
        this.partC = partC;
        this.partD = partD;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof LongQuad) {
                LongQuad typedOther = (LongQuad) other;
                long otherLeft = typedOther.partA;
                int sentinel = ColorUtils.sentinel;
                // All four parts must match. Any difference, a null or another type gives false.
                if (ColorEquality.same(this.partA, otherLeft) && ColorEquality.same(partB, typedOther.partB) && ColorEquality.same(partC, typedOther.partC) && ColorEquality.same(partD, typedOther.partD)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sentinel = ColorUtils.sentinel;
        // partA is scaled by 31, HashUtils.mix folds in partB and then partC, and partD's hash is
        // added last, so the order of parts affects the result.
        int hash = Long.hashCode(this.partA) * 31;
        hash = HashUtils.mix(partB, hash, 31);
        hash = HashUtils.mix(partC, hash, 31);
        return Long.hashCode(partD) + hash;
    }
}
