/*
 * SettingsScreens' holder of Kotlin's Intrinsics: throwUninitialized (a lateinit read before it was
 * set) and areEqual (null-safe equals).
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

object RuntimeChecks {
    @JvmStatic fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
