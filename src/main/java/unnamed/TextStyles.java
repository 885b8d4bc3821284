/*
 * Text styles built once in the static initializer.
 */
package unnamed;

public abstract class TextStyles {
    public static final TextStyle headline;
    public static final TextStyle headlineEmphasized;
    public static final TextStyle label;
    public static final TextStyle subtitle;
    public static final TextStyle button;
    public static final TextStyle caption;

    static {
        // This family is shared by headline, label, subtitle and caption. The bold display styles,
        // including button, use displayFamily instead.
        FontFamilyHolder family = JetBrainsMonoFonts.jetBrainsMonoFamily;

        headline = new TextStyle(
                0L, ScaleAnimator2.sp(11),
                FontWeights.regular, family,
                ScaleAnimator2.pack(0.0F, 8589934592L), 0,
                0L, 16777049);

        // Copy of headline with the weight changed to semi-bold.
        headlineEmphasized = TextStyle.copy(headline, 0L, 0L,
                FontWeights.semiBold, null, 0L,
                0L, null, 16777211);

        label = new TextStyle(
                0L, ScaleAnimator2.sp(12),
                FontWeights.regular, family,
                0L, 0,
                0L, 16777177);

        // subtitle matches headline except for its medium weight.
        subtitle = new TextStyle(
                0L, ScaleAnimator2.sp(11),
                FontWeights.medium, family,
                ScaleAnimator2.pack(0.0F, 8589934592L), 0,
                0L, 16777049);

        new TextStyle(
                0L, ScaleAnimator2.sp(13),
                FontWeights.semiBold, family,
                ScaleAnimator2.pack(0.0F, 8589934592L), 0,
                0L, 16777049);

        FontFamilyRef displayFamily = BaseScope.fontFamily;

        new TextStyle(
                0L, ScaleAnimator2.sp(56),
                FontWeights.bold, displayFamily,
                ScaleAnimator2.em(-0.04), 0,
                ScaleAnimator2.sp(54), 16645977);

        new TextStyle(
                0L, ScaleAnimator2.sp(40),
                FontWeights.bold, displayFamily,
                ScaleAnimator2.em(-0.035), 0,
                ScaleAnimator2.sp(42), 16645977);

        button = new TextStyle(
                0L, ScaleAnimator2.sp(64),
                FontWeights.bold, displayFamily,
                ScaleAnimator2.em(-0.05), 0,
                ScaleAnimator2.sp(60), 16645977);

        // caption uses 26sp with the medium weight and the regular family.
        caption = new TextStyle(
                0L, ScaleAnimator2.sp(26),
                FontWeights.medium, family,
                0L, 0,
                0L, 16777177);
    }
}
