/*
 * Splits a packed long into two floats, high 32 bits to xAnimator and low 32 bits to yAnimator,
 * giving both the same first argument.
 */
package unnamed;

public final class VectorPairSetter {
    public FloatAnimatable xAnimator;
    public FloatAnimatable yAnimator;

    public long startTime;

    public final void setValues(long j, long j2) {
        this.xAnimator.setValue(Float.intBitsToFloat((int) (j2 >> 32)), j);
        this.yAnimator.setValue(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
    }
}
