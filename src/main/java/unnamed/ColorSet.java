/*
 * Holds four colors packed into longs, with copy building a new set field by field and equals and
 * hashCode comparing and mixing all four in the same order. The constructor's fourth parameter and
 * copy's fourth argument both fill surface.
 */
package unnamed;

/**
 * Neměnná sada čtyř barev.
 */
public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;

    public ColorSet(long primaryColor, long secondaryColor, long tertiaryColor, long accentColor) {
        this.primary = primaryColor;
        this.secondary = secondaryColor;
        this.tertiary = tertiaryColor;
        this.surface = accentColor;
    }

    // Hodnota 16L ponechá stávající barvu.
    public final ColorSet copy(long primary, long secondary, long tertiary, long accent) {
        // For example copy(16L, c, 16L, 16L) replaces only secondary with c; a field can therefore
        // never be set to the value 16L through copy.
        return new ColorSet(
                16L != primary ? primary : this.primary,
                16L != secondary ? secondary : this.secondary,
                16L != tertiary ? tertiary : this.tertiary,
                16L != accent ? accent : this.surface);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || !(other instanceof ColorSet))
            return false;
        ColorSet o = (ColorSet) other;
        return this.primary == o.primary &&
                this.secondary == o.secondary &&
                this.tertiary == o.tertiary &&
                this.surface == o.surface;
    }

    @Override
    public final int hashCode() {
        // Mixes primary, secondary, tertiary and surface in the order equals compares them, so
        // equal sets hash alike.
        int result = Long.hashCode(primary) * 31;
        result = (result + Long.hashCode(secondary)) * 31;
        result = (result + Long.hashCode(tertiary)) * 31;
        return Long.hashCode(surface) + result;
    }
}
