/*
 * Minified holder of material3's LocalTypography (a) and of a Typography's i, titleSmall.
 * Java, as Kotlin can't reach the library's internal val.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class n93 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    public static TextStyle i(Typography typography) { return typography.getTitleSmall(); }
}
