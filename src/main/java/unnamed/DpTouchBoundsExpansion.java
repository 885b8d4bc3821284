/*
 * Describes a fixed touch-bounds expansion of 10 on start and end and 40 on top and bottom, with
 * no fields. Equality and hashing are therefore constant for every instance.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each comparison is between two constants, so any two instances of this class are equal,
        // matching the constant hash code.
        return obj instanceof DpTouchBoundsExpansion && FloatUtils.valuesEqual(10.0F, 10.0F)
                && FloatUtils.valuesEqual(40.0F, 40.0F) && FloatUtils.valuesEqual(10.0F, 10.0F)
                && FloatUtils.valuesEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        return 905970895;
    }

    @Override
    public final String toString() {
        String start = FloatUtils.format(10.0F);
        String top = FloatUtils.format(40.0F);
        String end = FloatUtils.format(10.0F);
        String bottom = FloatUtils.format(40.0F);
        return Composables.stringBuilderOf("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=").append(end)
                .append(", bottom=").append(bottom).append(", isLayoutDirectionAware=true)").toString();
    }
}
