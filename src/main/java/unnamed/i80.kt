/*
 * Minified holder kept under its name for its callers: g and h are the selection bar's two icon
 * button contents (a check and a cross).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object i80 {
    @JvmField
    val g: ComposableLambda = composableLambdaInstance(-3, false, @Composable { Text("\u2713") })

    @JvmField
    val h: ComposableLambda = composableLambdaInstance(-4, false, @Composable { Text("\u2715") })
}
