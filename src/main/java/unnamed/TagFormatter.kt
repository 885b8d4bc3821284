/*
 * The key of an item of the admin cache list (MultiStepAction kind 1): kind 6 a job's, kind 7 an
 * API cache's, both its id.
 */
package unnamed

import org.json.JSONObject

class TagFormatter(private val kind: Byte) : CoroutineMarker {
    /** Kind 4: a service's tag (SettingsScreenContent's tags line) as "label (id)". */
    override fun invoke(item: Any?): Any = if (kind.toInt() == 4) "${JsonUtils.optNonEmptyString(item as JSONObject?, "label")} (${JsonUtils.optIntOrDefault(item, "id", 0)})" else JsonUtils.optNonEmptyString(item as JSONObject?, "id") ?: ""
}
