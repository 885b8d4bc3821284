/*
 * Value type for two paragraph options. equals, hashCode and toString all use both fields, so
 * instances with equal values are interchangeable.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    public PlatformParagraphStyle() {
    }

    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        return this.includeFontPadding == platformParagraphStyle.includeFontPadding && this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode's 1231 and 1237 times 31, plus the int; for example, true with 2
        // gives 38161 plus 2, which is 38163.
        return Integer.hashCode(this.emojiSupportMatch) + ((this.includeFontPadding ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        // emojiSupportMatch is shown by name through EmojiSupportMatchText rather than as a
        // number.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatchText.nameOf(this.emojiSupportMatch) + ")";
    }
}
