/*
 * Part of the ComposeHelpersKt facade that the settings column (ScreenContent) calls: a remembered
 * scroll state, verticalScroll, and a modifier materialized for a hand-built layout node.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

fun rememberScrollState(composer: Composer): ScrollState {
    var state: ScrollState? = null
    composeWith(composer) { state = rememberScrollState() }
    return state!!
}

fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

/** rememberScrollState, verticalScroll and materializeModifier under the names the user settings tabs call. */
fun rememberPinFieldState(composer: Composer): ScrollState = rememberScrollState(composer)

fun applyArrangementAxis(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = verticalScroll(modifier, state, enabled)

fun materialize(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)
