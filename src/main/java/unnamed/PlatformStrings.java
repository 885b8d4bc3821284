/*
 * Name the decompiled callers give Kotlin's Intrinsics checks (throwUninitializedPropertyAccessException).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformStrings {
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
