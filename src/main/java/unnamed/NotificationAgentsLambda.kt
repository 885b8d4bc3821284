/*
 * The notification agents page's loader (SettingsScreens.notificationsSettings), run by
 * LocalsHolder.rememberKeyed: each agent of SettingsScreens.notificationAgents (key, name) with its
 * settings (GET /settings/notifications/<agent>), as KeyValuePair(agent pair, enabled).
 */
package unnamed

import kotlinx.coroutines.runBlocking

class NotificationAgentsLambda(arity: Int, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = runBlocking {
        SettingsScreens.notificationAgents().map { agent ->
            val settings = AppContextHolder.api.getObject("/settings/notifications/" + (agent as KeyValuePair<*, *>).key)
            KeyValuePair(agent, JsonUtils.optBooleanOrDefault(settings, "enabled", false))
        }
    }
}
