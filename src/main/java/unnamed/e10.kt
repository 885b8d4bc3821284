/*
 * Minified holder of Composer.Empty (a), the composer's marker for a slot with nothing remembered.
 */
package unnamed

import androidx.compose.runtime.Composer

object e10 {
    @JvmField
    val a: Any = Composer.Empty
}
