/*
 * Builds a SpanStyle with selected paragraph attributes replaced, where a zero or null argument
 * means the style's own value is kept.
 */
package unnamed;

public abstract class SpanStyleCopier {
   /**
    * defaultInt is 0 and defaultLong is SpanDefaults.UNSPECIFIED, both set once in the static
    * block.
    */
   public static final int defaultInt;
   public static final long defaultLong;

   static {
      defaultInt = 0;
      SpanDefaultsEntry[] entries = SpanDefaults.ENTRIES;
      defaultLong = SpanDefaults.UNSPECIFIED;
   }

   // Zero or null arguments keep the style's own value; the style itself is returned when nothing changes.
   public static final SpanStyle copy(SpanStyle style, int textAlign, int textDirection, long lineHeight, FontFamily fontFamily, PlatformParagraphStyle platformStyle, TextDecoration decoration, int lineBreak, int hyphens, Shadow shadow) {
      // Fast path: when every argument is absent or already equal to the style's value, no new
      // object is made. For example, a textAlign equal to the style's with all other arguments 0
      // or null returns style itself.
      if (textAlign == 0 || textAlign == style.textAlign) {
         SpanDefaultsEntry[] entries = SpanDefaults.ENTRIES;
         // A zero unit type marks an unspecified line height.
         if (((lineHeight & 0xff00000000L) == 0L || SpanDefaults.isEqual(lineHeight, style.lineHeight)) && (fontFamily == null || fontFamily.equals(style.fontFamily)) && (textDirection == 0 || textDirection == style.textDirection)
               && (platformStyle == null || platformStyle.equals(style.platformStyle)) && (decoration == null || decoration.equals(style.decoration)) && (lineBreak == 0 || lineBreak == style.lineBreak)
               && (hyphens == 0 || hyphens == style.hyphens) && (shadow == null || shadow.equals(style.shadow))) {
            return style;
         }
      }
      SpanDefaultsEntry[] entries = SpanDefaults.ENTRIES;
      // Each field falls back to the style's value when its argument is absent; lineHeight counts
      // as absent when its bits under the mask are zero.
      long newLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
      FontFamily newFontFamily = fontFamily == null ? style.fontFamily : fontFamily;
      int newTextAlign = textAlign == 0 ? style.textAlign : textAlign;
      int newTextDirection = textDirection == 0 ? style.textDirection : textDirection;
      PlatformParagraphStyle current = style.platformStyle;
      // The current platformStyle is kept only when the argument is null; otherwise the argument
      // wins, so a null argument on a style without one stays null.
      PlatformParagraphStyle newPlatformStyle = current != null && platformStyle == null ? current : platformStyle;
      TextDecoration newDecoration = decoration == null ? style.decoration : decoration;
      int newLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
      int newHyphens = hyphens == 0 ? style.hyphens : hyphens;
      Shadow newShadow = shadow == null ? style.shadow : shadow;
      return new SpanStyle(newTextAlign, newTextDirection, newLineHeight, newFontFamily, newPlatformStyle, newDecoration, newLineBreak, newHyphens, newShadow);
   }
}
