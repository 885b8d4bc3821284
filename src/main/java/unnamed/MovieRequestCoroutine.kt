/*
 * Posts one movie request per tile with the same is4k flag. Failures are counted instead of
 * stopping the loop, and a message is reported only when some request failed (thrown, so that the
 * message host shows it). MovieRequestCoroutine is the request that RequestMoviesTask hands over.
 */
package unnamed

import com.raldevex.seerrctrl.R
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class MovieRequestCoroutine(private val targets: ArrayList<MediaItem>, private val is4k: Boolean, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = movieRequestCoroutine(targets, is4k)
}

internal suspend fun movieRequestCoroutine(targets: ArrayList<MediaItem>, is4k: Boolean) {
    val failedCounter = Ref.IntRef()

    for (item in targets) {
        try {
            val api = AppContextHolder.api
            val payload = JsonUtils.jsonOf(
                "mediaType" to "movie",
                "mediaId" to item.id,
                "is4k" to is4k
            )

            api.post("/request", payload)
        } catch (e: Exception) {
            // A failed request is counted and the rest are still sent
            failedCounter.element++
        }
    }

    // Reports how many of the requests failed
    val totalFailed = failedCounter.element
    if (totalFailed > 0) {
        // For example, with 5 tiles and 2 failures the message gets 2 and 5. With no failures
        // nothing is reported.
        val totalSubmitted = targets.size
        error(AppContextHolder.appContext.getString(R.string.of_requests_failed, totalFailed, totalSubmitted))
    }
}
