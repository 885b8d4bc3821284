/*
 * Turns a float pair into one long and back for display; toDebugString reads the high half first,
 * matching packFloats.
 */
package unnamed;

/** Two 32-bit Float values packed into a 64-bit Long. */
public abstract class InlineDensity {
    public static final int UNSET = 0;

    public static long packFloats(float first, float second) {
        // Masking the second value's bits stops sign extension from overwriting the first value's
        // half.
        return (long) Float.floatToRawIntBits(first) << 32 |
               Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    public static final long packedNaN = packFloats(Float.NaN, Float.NaN);

    public static String toDebugString(long packed) {
        float f1 = Float.intBitsToFloat((int) (packed >> 32));
        float f2 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "InlineDensity(density=" + f1 + ", fontScale=" + f2 + ")";
    }
}
