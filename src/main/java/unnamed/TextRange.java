/*
 * Wraps a start and end pair packed into one long. The static helpers work on the raw long, and
 * the instance methods delegate to them with packedValue, so a caller can use either form.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextRange {
    public static final int DIRECTION_NONE;
    public static final long Zero;
    public long packedValue;

    static {
        DIRECTION_NONE = 0;
        Zero = TextRangeFactory.pack(0, 0);
    }

    public static final TextRange from(long packed) {
        TextRange range = new TextRange();
        range.packedValue = packed;
        VarHandle.storeStoreFence();
        return range;
    }

    /**
     * Equality compares the packed values directly, so ranges with swapped ends are not equal.
     */
    public static boolean equalsPacked(long packed, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) obj).packedValue;
    }

    public static final boolean equalsRaw(long first, long second) {
        return first == second;
    }

    // Start lives in the high 32 bits, end in the low 32 bits.
    public static final boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    /**
     * Length ignores direction. Start 7 and end 3 give max 7 minus min 3, which is 4, and
     * getReversed returns true for that range.
     */
    public static final int getLength(long packed) {
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final boolean getReversed(long packed) {
        return (int) (packed >> 32) > (int) (packed & 0xffffffffL);
    }

    public static String format(long packed) {
        return HashUtils.formatPair((int) (packed >> 32), (int) (packed & 0xffffffffL), "TextRange(", ", ", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsPacked(packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
