/*
 * Defines two SegmentType constants that differ only in their final byte. toSize repacks a
 * two-float value with any NaN component replaced by 0 before packing.
 */
package unnamed;

public abstract class PackedSizes {

    public static final SegmentType leadingSegment = new SegmentType(3, null, (byte) 0);

    public static final SegmentType trailingSegment = new SegmentType(3, null, (byte) 1);

    public static final long toSize(long j) {
        return NumberUtils.pack(Float.isNaN(PixelVelocity.getX(j)) ? 0.0f : PixelVelocity.getX(j), Float.isNaN(PixelVelocity.getY(j)) ? 0.0f : PixelVelocity.getY(j));
    }
}
