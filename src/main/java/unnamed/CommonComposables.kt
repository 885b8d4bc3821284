/*
 * Minified holder kept under its name for ProfileScreenLambda: the user's avatar (UserAvatar), and
 * the pull-to-refresh box of a RefreshState that hands its loaded value to content (a spinner
 * while the first load runs, its error with retry when it failed).
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object CommonComposables {
    @JvmStatic
    fun avatar(avatar: String?, name: String, size: Float, composer: Composer, changed: Int, default: Int) =
        UserAvatar.render(avatar, name, size, composer, changed, default)

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun pullToRefreshBox(state: RefreshState, modifier: Modifier, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            PullToRefreshBox(state.refreshing, { state.refresh() }, modifier) {
                val value = state.value
                val error = state.error
                when {
                    value != null -> if (content is ComposableLambda) content.invoke(value, currentComposer, 0)
                        else (content as (Any?, Composer, Int) -> Any?).invoke(value, currentComposer, 0)
                    error != null -> LocalsHolder.errorWithRetry(error, null, { state.refresh() }, currentComposer, 0, 0)
                    else -> LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
                }
            }
        }
}
