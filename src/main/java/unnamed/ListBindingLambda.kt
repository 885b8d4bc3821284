/*
 * List bodies of SettingsScreens: kind 0 the services page (SettingsContentLambda kind 3 sections, a row
 * opening admin/service:<type>:<id>, one adding a server); kind 1 the notification agents (loaded by
 * NotificationAgentsLambda) with their enabled state, a row opening admin/notif:<agent>.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

/**
 * kind selects the body: 0 shows the services page, 1 shows the notification agents, and any other
 * value composes nothing. Both branches read data with !!, so it must be set before invoke.
 */
class ListBindingLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Holds the loader's result. Kind 0 reads its content as a Map and kind 1 as a List; it stays
     * null until loading succeeds.
     */
    @JvmField var data: LoadableState? = null
    /**
     * The navigator handed to each section and row, so that their taps can open pages.
     */
    @JvmField var callbacks: NavHostController? = null

    /**
     * padding is the inner padding of the enclosing scaffold, applied to the outermost layout of
     * either list.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val state = data!!
            // This is a safe cast, so null content or content that is not a Map shows the spinner
            // or the error instead of the sections.
            val servers = state.content.value as? Map<*, *>
            val modifier = Modifier.padding(padding)
            if (servers == null) LocalsHolder.loadingOrError(state, modifier, currentComposer)
            else Column(modifier.verticalScroll(rememberScrollState())) {
                // Each map entry becomes one section, in the map's iteration order; a map with
                // "radarr" and "sonarr" gives two sections.
                for ((type, list) in servers) {
                    val section = SettingsContentLambda(3)
                    section.capturedValue1 = type
                    section.capturedValue2 = list
                    section.capturedValue3 = callbacks
                    // key(type) ties each section's remembered state to its service type rather
                    // than to its position.
                    key(type) { section.invoke(this, currentComposer, 0) }
                }
            }
        }
        // Kind 1 decides between loading and the list before composeWith, so loadingOrError gets
        // the composer directly.
        1 -> {
            val state = data!!
            val agents = state.content.value as List<*>?
            if (agents == null) LocalsHolder.loadingOrError(state, Modifier.padding(padding), composer)
            else composeWith(composer) {
                LazyColumn(Modifier.padding(padding)) {
                    // Only KeyValuePair elements become rows. A row's key is itself a pair of
                    // agent id and label, and its value is the enabled flag.
                    items(agents.filterIsInstance<KeyValuePair<*, *>>()) { row ->
                        val agent = row.key as KeyValuePair<*, *>
                        // Kind 1 of AdminNotificationAction opens the agent's page, with agent.key
                        // as the id.
                        val open = AdminNotificationAction(1)
                        open.result = callbacks
                        open.real = agent.key as String
                        // Only a Boolean true shows the enabled text; false, null or any other
                        // value shows the disabled text.
                        ListItem(
                            { Text(agent.value as String) },
                            Modifier.clickable { open.invoke() },
                            supportingContent = { Text(stringResource(if (row.value == true) R.string.agent_enabled else R.string.agent_disabled)) },
                        )
                    }
                }
            }
        }
        else -> composeWith(composer) { }
    }
}
