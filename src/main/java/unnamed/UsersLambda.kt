/*
 * Bodies of SettingsScreens' user pages: kind 2 the users page, its list (scope, loaded by
 * SettingsLoaderLambda kind 3) as rows of ItemCardRenderer's user kind (a tap opens user/<id>, a long
 * press selects), the spinner while loading and the error with retry.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.json.JSONObject

class UsersLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: LoadableState? = null
    @JvmField var colors: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        val state = scope!!
        val navigator = LocalsHolder.navigationKey.current
        val selection = remember { mutableStateListOf<Int>() }
        Box(Modifier.fillMaxSize().padding(padding)) {
            val json = state.content.value as JSONObject?
            val error = state.errorMessage.value
            if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
            else if (json == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
            else if (json != null) {
                val users = JsonUtils.toJsonObjectList(json.optJSONArray("results"))
                val rows = ItemCardRenderer(7)
                rows.items = users
                rows.payload = navigator
                rows.extra = selection
                LazyColumn { items(users.size) { index -> rows.m(this, index, currentComposer, 0) } }
            }
        }
    }
}
