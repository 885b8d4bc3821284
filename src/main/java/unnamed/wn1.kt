/*
 * Minified holder of the empty Modifier (b, Modifier.Companion).
 */
package unnamed

import androidx.compose.ui.Modifier

object wn1 {
    @JvmField
    val b: Modifier.Companion = Modifier
}
