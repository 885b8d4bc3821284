/*
 * Coroutine body that builds an issue JSON from the form states, posts it to /issue and hands the
 * returned id to callback. loading stays true during the call, and the message of any exception is
 * stored in error.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.AppContextHolder as AppState

/** The form's states under the name the job (and ChangePasswordCall) gives them. */
typealias MutableLiveState = MutableState<Any?>

/** Posts an issue report for a media item and passes the returned id to [callback]; a failure message goes to [error]. */
class ReportIssueJob(
    private val mediaId: Int,
    private val callback: (Int) -> Unit,
    private val loading: MutableLiveState,
    private val error: MutableLiveState,
    private val issueType: MutableLiveState,
    private val message: MutableLiveState,
    private val season: MutableLiveState,
    private val episode: MutableLiveState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        // Clearing error first keeps an earlier failure from lingering during a new attempt.
        error.value = null
        try {
            val api = AppState.api
            val selectedType = (issueType.value as Number).toInt()
            // Season and episode text is parsed strictly, so blank or non-numeric input throws
            // before posting and ends up as the error message.
            val body =
                JsonUtils.jsonOf(
                    "issueType" to selectedType,
                    "message" to (message.value as String).trim(),
                    "mediaId" to mediaId,
                    "problemSeason" to Integer.parseInt(season.value as String),
                    "problemEpisode" to Integer.parseInt(episode.value as String),
                )

            val response = api.post("/issue", body)
            // If the response is not a JSONObject, the default of 0 is what gets passed.
            callback(
                JsonUtils.optIntOrDefault(
                    response as? JSONObject,
                    "id",
                    0,
                ),
            )
        } catch (e: Exception) {
            error.value = e.message
        }
        loading.value = false
    }
}
