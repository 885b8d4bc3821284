/*
 * The decompiled holder of Kotlin's Intrinsics.throwUninitializedPropertyAccessException.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

object Assertions {
    @JvmStatic fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}
