/*
 * Boxes a packed long so it can be stored as an object; equality and hashing follow the long, and
 * its text shows both halves.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Two 32-bit ints packed into one long: the high half, then the low half.
public final class PackedSize {
    public long value;

    public static final PackedSize box(long value) {
        PackedSize size = new PackedSize();
        size.value = value;
        // Makes the field write visible before the instance is published.
        VarHandle.storeStoreFence();
        return size;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Prints both halves as signed ints. A value of (3L << 32) | 5 gives '3 x 5', and a low half
     * of 0xFFFFFFFF prints as -1.
     */
    public static String format(long value) {
        return (int) (value >> 32) + " x " + (int) (value & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        return obj instanceof PackedSize && value == ((PackedSize) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
