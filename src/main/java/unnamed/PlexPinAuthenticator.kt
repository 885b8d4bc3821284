/*
 * Reports progress through loadingState and errorState. errorState is cleared on entry and later
 * holds either the timeout text or an exception's message. loadingState is set true on entry and
 * reset to false after a timeout or a failure.
 */
package unnamed

import com.raldevex.seerrctrl.R
import java.net.URLEncoder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs the Plex.tv PIN handshake: obtains a PIN, hands the app.plex.tv auth URL
 * to [onAuthUrl], then polls the PIN until Plex reports an authToken, posts that
 * token to the Seerr Plex sign-in and passes the reply to [onSignedIn].
 */
internal class PlexPinAuthenticator(
    private val headers: Map<String, String>,
    private val onAuthUrl: (String) -> Unit,
    private val onSignedIn: (Any?) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    /**
     * Absolute wall-clock time in milliseconds after which polling stops; it is reset on each
     * invocation.
     */
    private var deadline = 0L

    suspend operator fun invoke() {
        loadingState.value = true
        errorState.value = null
        try {
            val api = AppContextHolder.api

            // The first reply is reduced to the PIN id, which the polling URL embeds.
            val pin =
                withContext(Dispatchers.IO, plexRequest("https://plex.tv/api/v2/pins?strong=true", api, "POST"))
                    .let { rawJSON ->
                        val id = rawJSON.optLongValue("id")
                        // An id of zero or less fails check, which throws an IllegalStateException
                        // carrying the localized text; the catch below puts that text into
                        // errorState.
                        check(id > 0L) {
                            AppContextHolder.appContext
                                .getString(R.string.plex_didn_t_return_a_sign_in_code, *arrayOf<Any>())
                        }

                        val code = rawJSON.optNonEmptyString("code")
                        // A code containing any character that is not a letter or digit is
                        // rejected, just as a null one is.
                        val validCode = code?.takeIf { it.all(Char::isLetterOrDigit) }
                        check(validCode != null) {
                            AppContextHolder.appContext
                                .getString(R.string.plex_didn_t_return_a_code, *arrayOf<Any>())
                        }

                        // The client id and code are URL-encoded, while the context brackets are
                        // written already encoded as %5B and %5D.
                        val url =
                            "https://app.plex.tv/auth/#!?clientID=" +
                                    URLEncoder.encode(
                                        AppContextHolder.prefs.plexClientId,
                                        "UTF-8",
                                    ) +
                                    "&code=" +
                                    URLEncoder.encode(validCode, "UTF-8") +
                                    "&context%5Bdevice%5D%5Bproduct%5D=SeerrCtrl" +
                                    "&context%5Bdevice%5D%5Bplatform%5D=Android"
                        // Hand the sign-in URL to the caller.
                        onAuthUrl(url)

                        return@let id
                    }

            // 10 * 60 * 1000 = 600000 ms, which gives ten minutes from now.
            deadline = System.currentTimeMillis() + 10 * 60 * 1000L
            while (System.currentTimeMillis() < deadline) {
                // Because the delay comes first, the first poll happens 1.5 s after the URL is
                // handed out, and at most 400 polls fit in the window.
                delay(1500L)
                val pollApi = AppContextHolder.api
                val token =
                    withContext(Dispatchers.IO, plexRequest("https://plex.tv/api/v2/pins/$pin", pollApi, "GET"))
                        .let { rawJSON ->
                            rawJSON.optNonEmptyString("authToken")
                        }

                // A null token keeps the loop polling until the deadline passes.
                if (token != null) {
                    val signInApi = AppContextHolder.api
                    onSignedIn(
                        signInApi.post(
                            "/auth/plex",
                            JsonUtils.jsonOf("authToken" to token),
                        )
                    )
                    // Returning here skips both the timeout message and the loading reset below.
                    return
                }
            }

            errorState.value = AppContextHolder.appContext
                .getString(R.string.plex_sign_in_timed_out_try_again, *arrayOf<Any>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other Exception, including the check failures above, ends the attempt; its message may
            // be null.
            errorState.value = e.message
        }
        loadingState.value = false
    }

    /** PlexRequestCoroutine's label 2: the blocking call to plex.tv, as the body of withContext. */
    @Suppress("UNCHECKED_CAST")
    private fun plexRequest(url: String, api: ApiClient, method: String) =
        PlexRequestCoroutine(url, api, headers, method, null, 2) as suspend CoroutineScope.() -> JSONObject
}
