/*
 * The collection request dialog's confirm button (MovieListContent), kind 3: requests the listed
 * movies (entries, in 4K when toggled) through RequestMoviesTask kind 0 with the screen's message
 * host (colorScheme) and screen (columnScope); state is the dialog's state.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class DialogContentLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var colorScheme: MessageHost? = null
    @JvmField var entries: List<*>? = null
    @JvmField var columnScope: ScreenState? = null
    @JvmField var toggled = false
    @JvmField var state: MutableState<*>? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val request = RequestMoviesTask(0)
        request.first = colorScheme
        request.second = entries
        request.third = columnScope
        request.isActive = toggled
        request.liveState = state
        TextButton({ request.invoke() }) { Text(stringResource(R.string.request)) }
    }
}
