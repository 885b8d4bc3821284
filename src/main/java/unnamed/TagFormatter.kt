/*
 * The key of an item of the admin cache list (MultiStepAction kind 1): kind 6 a job's, kind 7 an
 * API cache's, both its id.
 */
package unnamed

import org.json.JSONObject

class TagFormatter(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = JsonUtils.optNonEmptyString(item as JSONObject?, "id") ?: ""
}
