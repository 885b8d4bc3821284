/*
 * List bodies of SettingsScreens: kind 0 the services page, once loaded (data: the map of
 * ListDataLambda kind 1) a Radarr and a Sonarr section (SettingsContentLambda kind 3: the servers,
 * each opening admin/service:<type>:<id>, and the row adding one). Kind 1 notification agents.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class ListBindingLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var data: LoadableState? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val state = data!!
            val servers = state.content.value as? Map<*, *>
            val modifier = Modifier.padding(padding)
            when {
                servers != null -> Column(modifier.verticalScroll(rememberScrollState())) {
                    for ((type, list) in servers) {
                        val section = SettingsContentLambda(3)
                        section.capturedValue1 = type
                        section.capturedValue2 = list
                        section.capturedValue3 = callbacks
                        key(type) { section.invoke(this, currentComposer, 0) }
                    }
                }
                state.errorMessage.value != null -> LocalsHolder.errorWithRetry(state.errorMessage.value!!, modifier, state.retry, currentComposer, 0, 0)
                else -> LocalsHolder.loadingIndicator(modifier, currentComposer, 0, 0)
            }
        }
        else -> composeWith(composer) { }
    }
}
