/*
 * Builds the app's default typography once, when the class loads. Each text-style token is copied
 * with its own size, weight, letter spacing and line height. The fifteen results fill both groups
 * of slots in the shared Typography. The class also exposes a default font family and a weight set
 * built from five font resources. The static block runs after the field initialisers above it, and
 * defaultSpanStyles is assigned only at the end of that block.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextDefaults {
    public static final FontFamily defaultFontFamily = JetBrainsMonoFonts.jetBrainsMonoFamily;
    public static final FontFamily defaultTextStyle = FontFamilyKt.FontFamily(FontResources.LIGHT, FontResources.REGULAR, FontResources.MEDIUM, FontResources.SEMI_BOLD, FontResources.BOLD);
    public static final Typography defaultSpanStyles;
    /** The text colors RequestSheetContent reads (composer.consume(TextDefaults.local)): muted is the scheme's muted text. */
    public static final LocalKey local = new LocalKey(composer -> new TextColors(AppColors.colors(composer).mutedText));

    static {
        // The display and headline styles pass explicit line heights, so each replaces the token's
        // own paragraph line height. For example, displayLarge gets 54 sp on a 56 sp font.
        final TextStyle displayLarge = applyTextStyle(TypographyTokens.INSTANCE.getDisplayLarge(), TextUnitKt.getSp(56), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.04), TextUnitKt.getSp(54));
        final TextStyle displayMedium = applyTextStyle(TypographyTokens.INSTANCE.getDisplayMedium(), TextUnitKt.getSp(46), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.04), TextUnitKt.getSp(46));
        final TextStyle displaySmall = applyTextStyle(TypographyTokens.INSTANCE.getDisplaySmall(), TextUnitKt.getSp(36), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.035), TextUnitKt.getSp(38));
        final TextStyle headlineLarge = applyTextStyle(TypographyTokens.INSTANCE.getHeadlineLarge(), TextUnitKt.getSp(40), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.035), TextUnitKt.getSp(42));
        final TextStyle headlineMedium = applyTextStyle(TypographyTokens.INSTANCE.getHeadlineMedium(), TextUnitKt.getSp(30), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.03), TextUnitKt.getSp(34));
        final TextStyle headlineSmall = applyTextStyle(TypographyTokens.INSTANCE.getHeadlineSmall(), TextUnitKt.getSp(24), FontWeight.Companion.getBold(), TextUnitKt.getEm(-0.02), TextUnitKt.getSp(28));
        // These go through applyTextStyleWithDefaults, which always passes Unspecified line
        // height, so they keep the token's own line height. titleLarge's mask 8 has bit 4 clear, so
        // its -0.01 em spacing survives. Mask 12 has bit 4 set, so the spacing becomes 0 sp
        // whatever is passed.
        final TextStyle titleLarge = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getTitleLarge(), TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), TextUnitKt.getEm(-0.01), 8);
        final TextStyle titleMedium = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getTitleMedium(), TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), 0L, 12);
        final TextStyle titleSmall = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getTitleSmall(), TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), 0L, 12);
        final TextStyle bodyLarge = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getBodyLarge(), TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), 0L, 12);
        final TextStyle bodyMedium = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getBodyMedium(), TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), 0L, 12);
        final TextStyle bodySmall = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getBodySmall(), TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), 0L, 12);
        final TextStyle labelLarge = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getLabelLarge(), TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), 0L, 12);
        final TextStyle labelMedium = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getLabelMedium(), TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, 12);
        final TextStyle labelSmall = applyTextStyleWithDefaults(TypographyTokens.INSTANCE.getLabelSmall(), TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), 0L, 12);
        // every style is passed twice, once for each group of slots
        defaultSpanStyles = new Typography(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                labelLarge, labelMedium, labelSmall,
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                labelLarge, labelMedium, labelSmall);
    }

    /**
     * Returns a copy of the token with the given size, weight and letter spacing, and always the
     * shared default font family. The trailing constant is passed unchanged to TextStyleFactory.copy.
     */
    public static final TextStyle applyTextStyle(TextStyle textStyle, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight) {
        // read only, as the original read it to initialise the class that held it
        final SystemFontFamily systemFontFamily = FontFamily.Companion.getDefault();
        // The line height is chosen inline: Unspecified keeps the token's paragraph line height,
        // and any other value replaces it.
        return TextStyleFactory.copy(textStyle,
                0L,
                fontSize,
                fontWeight,
                defaultTextStyle,
                letterSpacing,
                lineHeight == TextStyleFactory.unspecified ? TextStyleFactory.lineHeight(textStyle) : lineHeight,
                null,
                16645977);
    }

    /**
     * Variant without a line-height argument: it always passes Unspecified, so the token's line
     * height is kept.
     */
    public static TextStyle applyTextStyleWithDefaults(TextStyle textStyle, long fontSize, FontWeight fontWeight, long letterSpacing, int defaultsMask) {
        // Only bit 4 of the mask is tested. For example, 12 & 4 = 4 forces 0 sp spacing, while 8 &
        // 4 = 0 keeps the caller's value.
        return applyTextStyle(textStyle, fontSize, fontWeight, (defaultsMask & 4) != 0 ? TextUnitKt.getSp(0) : letterSpacing, TextStyleFactory.unspecified);
    }
}
