/*
 * Sends a single API call chosen by the `job` code, taking the id from `body`. Integer ids fall
 * back to 0 when absent, and string ids come from `optNonEmptyString`. Codes 0–7 cover discovery,
 * jobs, cache, override rules, issues and comments; 8 posts the whole body as webhook settings;
 * and 9–15 act on requests.
 */
package unnamed

import java.util.Collections

import kotlin.coroutines.Continuation

import org.json.JSONObject

class ApiRequestCall(
    private val body: JSONObject,
    continuation: Continuation<*>?,
    private val job: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api = AppContextHolder.api
        // Only the low byte is switched on, so any code outside 0–15 takes the `else` branch.
        when (job.toInt()) {
            0 -> api.delete(
                "/settings/discover/${body.optIntOrDefault("id", 0)}"
            )

            1 -> {
                api.postEmpty("/settings/jobs/${body.optNonEmptyString("id")}/cancel")
            }

            2 -> {
                api.postEmpty("/settings/jobs/${body.optNonEmptyString("id")}/run")
            }

            3 -> {
                api.postEmpty("/settings/cache/${body.optNonEmptyString("id")}/flush")
            }

            4 -> {
                api.delete("/overrideRule/${body.optIntOrDefault("id", 0)}")
            }

            5 -> {
                api.postEmpty("/issue/${body.optIntOrDefault("id", 0)}/resolved")
            }

            6 -> {
                api.postEmpty("/issue/${body.optIntOrDefault("id", 0)}/open")
            }

            7 -> {
                api.delete("/issueComment/${body.optIntOrDefault("id", 0)}")
            }

            // Unlike the other codes, this one sends `body` itself rather than an id taken from
            // it.
            8 -> api.post("/settings/notifications/webhook", body)

            9 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/approve")
            }

            10 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/decline")
            }

            11 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/retry")
            }

            12 -> {
                api.delete("/request/${body.optIntOrDefault("id", 0)}")
            }

            // Codes 13–15 issue the same approve, decline and retry calls as 9–11.
            13 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/approve")
            }

            14 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/decline")
            }

            15 -> {
                api.postEmpty("/request/${body.optIntOrDefault("id", 0)}/retry")
            }

            else -> {
                // The `else` branch is keyed by `tmdbId`, with `mediaType` passed as the single
                // query parameter.
                api.delete(
                    "/blocklist/${body.optIntOrDefault("tmdbId", 0)}",
                    queryParams = Collections.singletonMap("mediaType", body.optNonEmptyString("mediaType"))
                )
            }
        }
    }
}
