/*
 * Minified holder kept under its name for its callers: g and h are the selection bar's two icon
 * button contents (a check and a cross); E rememberScrollState, F verticalScroll and B
 * materializeModifier, as the manage panel calls them.
 */
package unnamed

import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object i80 {
    @JvmField
    val g: ComposableLambda = composableLambdaInstance(-3, false, @Composable { Text("\u2713") })

    @JvmField
    val h: ComposableLambda = composableLambdaInstance(-4, false, @Composable { Text("\u2715") })

    @JvmStatic
    fun E(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composeWith(composer) { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun F(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @JvmStatic
    fun B(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** m drawBehind with a compiled draw block (a Function1 on the DrawScope). */
    @JvmStatic
    fun m(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.drawBehind { block(this) }
}
