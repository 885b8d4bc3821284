/*
 * Value holder that pairs a span style with a paragraph style. Either may be null, and equality
 * and hashing take nulls into account.
 */
package unnamed;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphSyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphSyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTextStyle)) return false;
        PlatformTextStyle that = (PlatformTextStyle) other;
        // Both parts are compared with a null-tolerant check, so two instances whose parts are all
        // null are equal.
        return Checks.equalsSafe(this.paragraphStyle, that.paragraphStyle) && Checks.equalsSafe(spanStyle, that.spanStyle);
    }

    @Override
    public final int hashCode() {
        int result = (spanStyle != null ? spanStyle.hashCode() : 0);
        // A null part counts as 0, so both parts null give a hash of 0. Otherwise the hash is 31
        // times the span hash plus the paragraph hash.
        result = 31 * result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")";
    }
}
