/*
 * Minified holder of material3's LocalColorScheme (a), the composition local of the ColorScheme.
 * Java, as Kotlin can't reach the library's internal val.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class tw {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
