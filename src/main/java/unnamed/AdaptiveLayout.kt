/*
 * The settings screens' shared layout state: isMediumWidth is set by SettingsContentLambda kind 7
 * (at least 600 dp across); state is the screens' SharedState.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

object AdaptiveLayout {
    @JvmField val isMediumWidth = mutableStateOf(false)
    @JvmField val state = SharedState()
}
