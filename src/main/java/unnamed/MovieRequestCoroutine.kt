/*
 * Posts one movie request per tile with the same is4k flag. Failures are counted instead of
 * stopping the loop, and a message is reported only when some request failed.
 */
package unnamed

import com.raldevex.seerrctrl.R

internal suspend fun movieRequestCoroutine(targets: ArrayList<MediaTile>, is4k: Boolean) {
    val failedCounter = IndexedIteratorBase()

    for (item in targets) {
        try {
            val api = AppState.api
            val payload = JsonUtils.build(
                "mediaType" to "movie",
                "mediaId" to item.id,
                "is4k" to is4k
            )

            api.post("/request", payload)
        } catch (e: Exception) {
            // A failed request is counted and the rest are still sent
            failedCounter.value++
        }
    }

    // Reports how many of the requests failed
    val totalFailed = failedCounter.value
    if (totalFailed > 0) {
        // For example, with 5 tiles and 2 failures the message gets 2 and 5. With no failures
        // nothing is reported.
        val totalSubmitted = targets.size
        Logger.report(AppState.appContext.getString(R.string.of_requests_failed, totalFailed, totalSubmitted))
    }
}
