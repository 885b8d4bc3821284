/*
 * Text styles built once in the static initializer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyles {
    public static final TextStyle headline;
    public static final TextStyle headlineEmphasized;
    public static final TextStyle label;
    public static final TextStyle subtitle;
    public static final TextStyle button;
    public static final TextStyle caption;
    /** RequestCardContent's subtitle style: the label. */
    public static final TextStyle secondary;

    static {
        // This family is shared by headline, label, subtitle and caption. The bold display styles,
        // including button, use displayFamily instead.
        FontFamily family = JetBrainsMonoFonts.jetBrainsMonoFamily;

        headline = TextStyleFactory.create(
                0L, TextUnitKt.getSp(11),
                FontWeight.Companion.getNormal(), family,
                TextUnitKt.getEm(0), 0,
                0L, 16777049);

        // Copy of headline with the weight changed to semi-bold.
        headlineEmphasized = TextStyleFactory.copy(headline, 0L, 0L,
                FontWeight.Companion.getSemiBold(), null, 0L,
                0L, null, 16777211);

        label = TextStyleFactory.create(
                0L, TextUnitKt.getSp(12),
                FontWeight.Companion.getNormal(), family,
                0L, 0,
                0L, 16777177);

        // subtitle matches headline except for its medium weight.
        subtitle = TextStyleFactory.create(
                0L, TextUnitKt.getSp(11),
                FontWeight.Companion.getMedium(), family,
                TextUnitKt.getEm(0), 0,
                0L, 16777049);

        TextStyleFactory.create(
                0L, TextUnitKt.getSp(13),
                FontWeight.Companion.getSemiBold(), family,
                TextUnitKt.getEm(0), 0,
                0L, 16777049);

        FontFamily displayFamily = TextDefaults.defaultTextStyle;

        TextStyleFactory.create(
                0L, TextUnitKt.getSp(56),
                FontWeight.Companion.getBold(), displayFamily,
                TextUnitKt.getEm(-0.04), 0,
                TextUnitKt.getSp(54), 16645977);

        TextStyleFactory.create(
                0L, TextUnitKt.getSp(40),
                FontWeight.Companion.getBold(), displayFamily,
                TextUnitKt.getEm(-0.035), 0,
                TextUnitKt.getSp(42), 16645977);

        button = TextStyleFactory.create(
                0L, TextUnitKt.getSp(64),
                FontWeight.Companion.getBold(), displayFamily,
                TextUnitKt.getEm(-0.05), 0,
                TextUnitKt.getSp(60), 16645977);

        // caption uses 26sp with the medium weight and the regular family.
        caption = TextStyleFactory.create(
                0L, TextUnitKt.getSp(26),
                FontWeight.Companion.getMedium(), family,
                0L, 0,
                0L, 16777177);
        secondary = label;
    }
}
