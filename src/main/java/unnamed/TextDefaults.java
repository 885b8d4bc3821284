/*
 * Builds the app's default typography once, when the class loads. Each text-style token is copied
 * with its own size, colour, letter spacing and line height. The fifteen results fill both groups
 * of slots in the shared SpanStyles. The class also exposes a default font family and a weight set
 * built from five font resources. The static block runs after the field initialisers above it, and
 * defaultSpanStyles is assigned only at the end of that block.
 */
package unnamed;

public abstract class TextDefaults {
    public static final FontFamilyHolder defaultFontFamily = new FontFamilyHolder(new FontResourceSpec((byte) 24));
    public static final TextStyleSet defaultTextStyle = new TextStyleSet(FontResources.LIGHT, FontResources.REGULAR, FontResources.MEDIUM, FontResources.SEMI_BOLD, FontResources.BOLD);
    public static final SpanStyles defaultSpanStyles;

    static {
        // The display and headline styles pass explicit line heights, so each replaces the token's
        // own paragraph line height. For example, displayLarge gets 54 sp on a 56 sp font.
        final TextStyle displayLarge = applyTextStyle(TextStyleTokens.displayLarge, DpConverter.sp(56), ColorPalette.onSurface, DpConverter.em(-0.04), DpConverter.sp(54));
        final TextStyle displayMedium = applyTextStyle(TextStyleTokens.displayMedium, DpConverter.sp(46), ColorPalette.onSurface, DpConverter.em(-0.04), DpConverter.sp(46));
        final TextStyle displaySmall = applyTextStyle(TextStyleTokens.displaySmall, DpConverter.sp(36), ColorPalette.onSurface, DpConverter.em(-0.035), DpConverter.sp(38));
        final TextStyle headlineLarge = applyTextStyle(TextStyleTokens.headlineLarge, DpConverter.sp(40), ColorPalette.onSurface, DpConverter.em(-0.035), DpConverter.sp(42));
        final TextStyle headlineMedium = applyTextStyle(TextStyleTokens.headlineMedium, DpConverter.sp(30), ColorPalette.onSurface, DpConverter.em(-0.03), DpConverter.sp(34));
        final TextStyle headlineSmall = applyTextStyle(TextStyleTokens.headlineSmall, DpConverter.sp(24), ColorPalette.onSurface, DpConverter.em(-0.02), DpConverter.sp(28));
        // These go through applyTextStyleWithDefaults, which always passes Unspecified line
        // height, so they keep the token's own line height. bodyLarge's mask 8 has bit 4 clear, so
        // its -0.01 em spacing survives. Mask 12 has bit 4 set, so the spacing becomes 0 sp
        // whatever is passed.
        final TextStyle bodyLarge = applyTextStyleWithDefaults(TextStyleTokens.bodyLarge, DpConverter.sp(20), ColorPalette.onSurfaceVariant, DpConverter.em(-0.01), 8);
        final TextStyle bodyMedium = applyTextStyleWithDefaults(TextStyleTokens.bodyMedium, DpConverter.sp(18), ColorPalette.onSurfaceVariant, 0L, 12);
        final TextStyle bodySmall = applyTextStyleWithDefaults(TextStyleTokens.bodySmall, DpConverter.sp(15), ColorPalette.onSurfaceVariant, 0L, 12);
        final TextStyle titleLarge = applyTextStyleWithDefaults(TextStyleTokens.titleLarge, DpConverter.sp(16), ColorPalette.secondary, 0L, 12);
        final TextStyle titleMedium = applyTextStyleWithDefaults(TextStyleTokens.titleMedium, DpConverter.sp(14), ColorPalette.secondary, 0L, 12);
        final TextStyle titleSmall = applyTextStyleWithDefaults(TextStyleTokens.titleSmall, DpConverter.sp(12), ColorPalette.secondary, 0L, 12);
        final TextStyle labelLarge = applyTextStyleWithDefaults(TextStyleTokens.labelLarge, DpConverter.sp(14), ColorPalette.onSurfaceVariant, 0L, 12);
        final TextStyle labelMedium = applyTextStyleWithDefaults(TextStyleTokens.labelMedium, DpConverter.sp(12), ColorPalette.tertiary, 0L, 12);
        final TextStyle labelSmall = applyTextStyleWithDefaults(TextStyleTokens.labelSmall, DpConverter.sp(11), ColorPalette.tertiary, 0L, 12);
        // every style is passed twice, once for each group of slots
        defaultSpanStyles = new SpanStyles(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                bodyLarge, bodyMedium, bodySmall, titleLarge, titleMedium, titleSmall,
                labelLarge, labelMedium, labelSmall,
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                bodyLarge, bodyMedium, bodySmall, titleLarge, titleMedium, titleSmall,
                labelLarge, labelMedium, labelSmall);
    }

    /**
     * Returns a copy of the token with the given size, colour and letter spacing, and always the
     * shared default font style. The trailing constant is passed unchanged to TextStyle.copy.
     */
    public static final TextStyle applyTextStyle(TextStyle textStyle, long fontSize, ColorPalette color, long letterSpacing, long lineHeight) {
        // read only so that FontDefaults gets initialised
        final SystemFontFamily systemFontFamily = FontDefaults.defaultFamily;
        // The line height is chosen inline: Unspecified keeps the token's paragraph line height,
        // and any other value replaces it.
        return TextStyle.copy(textStyle,
                0L,
                fontSize,
                color,
                BaseScope.defaultFontStyle,
                letterSpacing,
                TextUnits.isEqual(lineHeight, TextUnits.Unspecified) ? textStyle.paragraphStyle.lineHeight : lineHeight,
                null,
                16645977);
    }

    /**
     * Variant without a line-height argument: it always passes Unspecified, so the token's line
     * height is kept.
     */
    public static TextStyle applyTextStyleWithDefaults(TextStyle textStyle, long fontSize, ColorPalette color, long letterSpacing, int defaultsMask) {
        // Only bit 4 of the mask is tested. For example, 12 & 4 = 4 forces 0 sp spacing, while 8 &
        // 4 = 0 keeps the caller's value.
        return applyTextStyle(textStyle, fontSize, color, (defaultsMask & 4) != 0 ? DpConverter.sp(0) : letterSpacing, TextUnits.Unspecified);
    }
}
