/*
 * Fills a state holder once with a fetched JSON object, or with null when fetching fails.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

class JsonFetchTask(
    private val endpoint: String,
    private val retryCount: Int,
) {
    suspend operator fun invoke(resultState: StateHolder) {
        if (resultState.current.value != null) {
            return
        }

        val result: JSONObject? =
            try {
                // A result that is not a JSONObject throws on this cast and is also stored as
                // null.
                JsonRepository.instance.fetchMedia(endpoint, retryCount) as JSONObject?
            } catch (_: Exception) {
                null
            }
        resultState.setValue(result)
    }
}

/** The state a JsonFetchTask fills, as it names it: a media JSON or null; current is the state itself. */
typealias StateHolder = MutableState<JSONObject?>

private val StateHolder.current get() = this

private fun StateHolder.setValue(value: JSONObject?) { this.value = value }
