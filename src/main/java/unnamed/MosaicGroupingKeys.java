/*
 * The decompiled holder of Compose's materializeModifier (a modifier's composed parts resolved
 * for the node being built). Java, as the callers call it under its JVM name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class MosaicGroupingKeys {
    private MosaicGroupingKeys() {}

    public static Modifier materialize(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
}
