/*
 * Minified name of a screen's model, kept for its callers: c holds the JSON its screen loaded
 * (null until loaded); the More tab keeps the answer of GET /status here. reload is raised to ask
 * the screen to load again (FocusLambda kind 1).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class qf1 {
    @JvmField
    val c: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val reload = mutableIntStateOf(0)
}
