/*
 * Suspend function object that counts pending requests for the session's user, returning null when
 * there is no current user and 0 when the response lacks the field.
 */
package unnamed

import org.json.JSONObject
import unnamed.AppContextHolder.api
import unnamed.ServerSettingsRepository as Session

class PendingCountFetcher(
    val requester: Session,
    val countOnly: Boolean,
) : suspend () -> Int? {
    override suspend fun invoke(): Int? {
        requester.getCurrentUser() ?: return null
        val client = api

        return if (countOnly) {
            val res = client.getObject("/request/count", emptyMap())
            JsonUtils.optIntOrDefault(res as JSONObject, "pending", 0)
        } else {
            // Only one item is requested because the code reads just the pageInfo "results" total,
            // not the items themselves.
            val params = mapOf(
                "take" to 1,
                "skip" to 0,
                "filter" to "pending",
                "requestedBy" to requester.getUserId()
            )
            val data = client.getObject("/request", params)
            val pageInfo = JsonUtils.optJsonObject(data as JSONObject, "pageInfo")
            JsonUtils.optIntOrDefault(pageInfo, "results", 0)
        }
    }
}
