/*
 * The More tab's top bar (kind 11): the More header, ActionRenderer kind 1 (the wordmark). It holds
 * the navigator.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

class TopBarContent(private val kind: Byte) : (Composer, Int) -> Unit {
    lateinit var first: NavHostController

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Column { ActionRenderer(1).invoke(this, currentComposer, 0) }
    }
}
