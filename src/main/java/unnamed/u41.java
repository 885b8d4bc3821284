/*
 * Minified holder of Kotlin's Intrinsics checks, kept under its name for its many callers; I is the
 * account row's server icon (vy0.I).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class u41 {
    public static boolean w(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector I() {
        return vy0.I();
    }
}
