/*
 * Fetches a user's details and then their quota, returning both as a pair, so that a failed quota
 * request still yields the user details.
 */
package unnamed

import org.json.JSONObject

internal suspend fun quotaFetchCoroutine(userId: Int): Pair<JSONObject?, JSONObject?> {
    var quotaJson: JSONObject? = null

    // Fetch main user details; a failure here is passed on to the caller
    val userJson = AppState.api.get("/user/$userId", EmptyBody.EMPTY)

    // Fetch quota details
    try {
        val api = AppState.api
        quotaJson = api.get("/user/$userId/quota", EmptyBody.EMPTY)
    } catch (e: Exception) {
        // Return user details even if quota fails
    }

    // quotaJson stays null when its request threw.
    return Pair(userJson, quotaJson)
}
