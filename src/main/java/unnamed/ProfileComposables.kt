/*
 * Minified holder kept under its name for ProfileScreenLambda: the profile's second label (Admin
 * for a user holding ADMIN, 2), a stat card (label, value, optional caption), and the settings
 * tabs' sections and permission editor, which the user settings screen fills: general (the
 * user's main settings with the server's regions and languages, drawn by SettingsInvoker), password
 * (ChangePasswordCall; the current one asked on one's own profile, restricted), through the
 * profile's message host (LocalsHolder.messages) or the section's own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

object ProfileComposables {
    /**
     * The user's permissions value, or 0 when optLongValue gives null, is masked with 2.
     * Permissions 6 gives 6 and 2 = 2, so the admin string is returned, while 5 or a missing key
     * gives 0 and so null.
     */
    @JvmStatic
    fun secondaryLabel(user: JSONObject?): String? =
        if ((JsonUtils.optLongValue(user, "permissions") ?: 0L) and 2L != 0L) AppContextHolder.getString(R.string.perm_admin) else null

    /**
     * Lays out label, value and the optional caption as Text rows, each with its own typography
     * style, in a 12-dp padded Card column. A null caption drops the third row.
     */
    @JvmStatic
    fun statCard(label: String, value: String, modifier: Modifier, caption: String?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            Card(modifier) {
                Column(Modifier.padding(12.dp)) {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    Text(value, style = MaterialTheme.typography.titleLarge)
                    if (caption != null) Text(caption, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

    // The settings tabs' sections: the user settings screen fills them.
    @JvmStatic
    fun generalSection(index: Int, changed: Int, composer: Composer) = composeWith(composer) {
        // It is called before anything else, so a section-owned SnackbarHost is emitted ahead of
        // the spinner or the form.
        val host = sectionHost()
        // Keyed by index: switching to another user resets payload to null. That shows the spinner
        // again until the LaunchedEffect, also keyed by index, loads that user's data.
        var payload by remember(index) { mutableStateOf<SettingsPayload?>(null) }
        LaunchedEffect(index) {
            // The three requests run one after another inside the block given to host.show.
            // payload is assigned only after the settings object, the regions and the languages
            // have all returned, so the form never gets a partial load.
            host.show(null, null) {
                val api = AppContextHolder.api
                payload = SettingsPayload(api.getObject("/user/$index/settings/main"),
                    JsonUtils.toJsonObjectList(api.getArray("/regions", emptyMap())), JsonUtils.toJsonObjectList(api.getArray("/languages", emptyMap())))
            }
        }
        val loaded = payload
        if (loaded == null) CircularProgressIndicator(Modifier.padding(16.dp))
        else {
            // Remembered on host and index, so a new SettingsInvoker pointing at the current host
            // and user is built when either changes. session is read only at that moment.
            val body = remember(host, index) { SettingsInvoker().apply { checker = host; revision = index; settings = AppContextHolder.session } }
            body.invoke(loaded, currentComposer, 0)
        }
    }

    @JvmStatic
    fun passwordSection(index: Int, changed: Int, composer: Composer, restricted: Boolean) = composeWith(composer) {
        val host = sectionHost()
        // The three field states are keyed by index, so moving to another user clears whatever was
        // typed.
        val current = remember(index) { mutableStateOf<Any?>("") }
        val next = remember(index) { mutableStateOf<Any?>("") }
        val confirm = remember(index) { mutableStateOf<Any?>("") }
        Column(Modifier.padding(16.dp)) {
            // The current-password field appears only when restricted is true. With restricted set
            // there are current, new and confirm fields; otherwise there are only new and confirm.
            val fields = if (restricted) listOf(current to R.string.current_password) else emptyList()
            for ((state, label) in fields + listOf(next to R.string.new_password, confirm to R.string.confirm_password)) {
                OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) },
                    singleLine = true, visualTransformation = PasswordVisualTransformation())
            }
            // The second lambda given to host.show empties all three fields. The third runs
            // ChangePasswordCall with the state holders themselves, so it reads what the fields
            // hold when it runs. The button is enabled only while host.isValid() and the new
            // password is non-empty.
            Button({
                host.show(AppContextHolder.getString(R.string.password_changed), { current.value = ""; next.value = ""; confirm.value = "" }) {
                    ChangePasswordCall(index, current, next, confirm)()
                }
            }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = host.isValid() && (next.value as String).isNotEmpty()) {
                Text(stringResource(R.string.save))
            }
        }
    }

    /** The profile's message host, else one of the section's own with its snackbar. */
    @Composable
    private fun sectionHost(): MessageHost {
        // A host from LocalsHolder.messages is returned at once. The scope, snackbar state and
        // SnackbarHost below are created only when no host is provided.
        LocalsHolder.messages.current?.let { return it }
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        SnackbarHost(snackbar)
        return remember { MessageHost(scope, snackbar) }
    }

    /** The notifications tab: GET /user/{id}/settings/notifications drawn by NotificationSettingsContent, saved (POST) through its SettingsState. */
    @JvmStatic
    fun notificationsSection(index: Int, changed: Int, composer: Composer) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        val refresh = remember(index) { RefreshState(scope) { AppContextHolder.api.getObject("/user/$index/settings/notifications") } }
        val state = remember(index) { SettingsState(SaveAction(scope), refresh) }
        // Keyed on the RefreshState instance, which remember(index) replaces when the user
        // changes, so each user gets one fetch of their notification settings.
        LaunchedEffect(refresh) { refresh.refresh() }
        // The spinner shows until refresh.value is a JSONObject; any other value counts as not
        // loaded.
        val json = refresh.value as? JSONObject
        // When both exist, the save error is shown in place of the refresh error.
        Column {
            (state.saveAction.error ?: refresh.error)?.let { Text(it, Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error) }
            if (json == null) CircularProgressIndicator(Modifier.padding(16.dp))
            else {
                val body = remember(index) { NotificationSettingsContent().apply { this.state = state; this.index = index } }
                body.invoke(json, currentComposer, 0)
            }
        }
    }

    /** The permissions tab: GET /user/{id}/settings/permissions drawn by ProfileScreenLambda's permission kind (3), saved through a SaveAction. */
    @JvmStatic
    fun permissionsSection(index: Int, changed: Int, composer: Composer, restricted: Boolean) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        val refresh = remember(index) { RefreshState(scope) { AppContextHolder.api.getObject("/user/$index/settings/permissions") } }
        val save = remember(index) { SaveAction(scope) }
        LaunchedEffect(refresh) { refresh.refresh() }
        // org.json's optLong returns 0 for a missing key, so bits is null only while refresh.value
        // is not a JSONObject. A loaded object without permissions opens the editor with 0.
        val bits = (refresh.value as? JSONObject)?.optLong("permissions")
        Column {
            (save.error ?: refresh.error)?.let { Text(it, Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error) }
            if (bits == null) CircularProgressIndicator(Modifier.padding(16.dp))
            else {
                // Keyed on index and restricted. The permission kind (3) of ProfileScreenLambda
                // gets the SaveAction and the RefreshState that holds the loaded object.
                val body = remember(index, restricted) {
                    ProfileScreenLambda(3).apply { this.index = index; this.restricted = restricted; state = save; permissions = refresh }
                }
                body.invoke(bits, currentComposer, 0)
            }
        }
    }

    /** The bitmask editor (PermissionViews), its changes handed to onChange. */
    @JvmStatic
    fun permissionsEditor(bits: Long, editable: Boolean, onChange: ValueCallback, composer: Composer, changed: Int, default: Int) =
        PermissionViews.permissionEditor(bits, !editable, { onChange.onValue(it) }, composer, changed, default)
}
