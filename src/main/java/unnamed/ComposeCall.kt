/*
 * Runs a composable block inside the composition of an explicit composer. The package's compiled
 * composables (Java, and Kotlin written in the same explicit-composer style) call the library's
 * composables through it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer, 0)
}
