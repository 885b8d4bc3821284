/*
 * Minified holder of the Spacer composable (c), called with the composer as compiled.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class k11 {
    public static void c(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
}
