/*
 * settingsForm's body: the loaded settings (scope) as a form (JsonFieldRenderer with the config;
 * keys hidden besides its own), Save sends it (sendSettingsUpdate with method and path) with the
 * saved message; enabled (the general form): Regenerate asks the server for a new API key (SwitchTask 1),
 * and a second tab edits the keys left out (SettingsContentLambda kind 1: sign-in, default limits, permissions).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class SettingsFormLambda() : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: LoadableState? = null
    @JvmField var settings: SettingsFormConfig? = null
    @JvmField var keys: Set<*>? = null
    @JvmField var content: Any? = null
    @JvmField var enabled: Boolean = false
    @JvmField var colors: ColorScheme? = null
    @JvmField var method: String? = null
    @JvmField var path: String? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        val state = scope!!
        val json = state.content.value as JSONObject?
        val error = state.errorMessage.value
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
            else if (json == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
            else if (json != null && !enabled) Form(json, state)
            else if (json != null) Column {
                // The general form's page: its fields, and the sign-in, default limits and default
                // permissions (the keys it leaves out) as SettingsContentLambda's kind 1.
                val tab = rememberSaveable { mutableIntStateOf(0) }
                TabRow(tab.intValue) {
                    Tab(tab.intValue == 0, { tab.intValue = 0 }, text = { Text(stringResource(R.string.general)) })
                    Tab(tab.intValue == 1, { tab.intValue = 1 }, text = { Text(stringResource(R.string.users)) })
                }
                Box(Modifier.weight(1f)) {
                    if (tab.intValue == 0) Form(json, state)
                    else {
                        val users = SettingsContentLambda(1)
                        users.capturedValue1 = PaddingValues(0.dp)
                        users.capturedValue2 = colors as MessageHost
                        users.capturedValue3 = state
                        users.invoke(json, currentComposer, 0)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Form(json: JSONObject, state: LoadableState) {
        val host = colors!!
        val form = remember(json) { SettingsForm(json) }
        val config = settings!!
        // The keys that other pages edit (the general form's sign-in and defaults) are left out too.
        val shown = remember(config, keys) {
            SettingsFormConfig(config.labels, config.hints, config.hidden.orEmpty() + keys.orEmpty(), config.readOnly,
                config.types, config.options, config.multiline, config.order, 0)
        }
        val saved = stringResource(R.string.saved)
        form.version.read()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            JsonFieldRenderer.render(form, shown, null, currentComposer, 0, 0)
            if (enabled) {
                OutlinedButton({
                    val task = SwitchTask(1)
                    task.first = host
                    task.second = ToggleState { state.retry() }
                    task.run()
                }, enabled = host.isValid()) { Text(stringResource(R.string.regenerate_api_key)) }
            }
            (content as? @Composable () -> Unit)?.invoke()
            Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.End) {
                Button({ host.show(saved, { state.retry() }) { sendSettingsUpdate(method!!, path!!, form) } },
                    enabled = form.isDirty() && host.isValid()) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
