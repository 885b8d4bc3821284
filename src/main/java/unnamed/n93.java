/*
 * Minified holder of material3's LocalTypography (a), its value read as l93.
 * Java, as Kotlin can't reach the library's internal val.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n93 {
    public static final ProvidableCompositionLocal<l93> a =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new l93(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
