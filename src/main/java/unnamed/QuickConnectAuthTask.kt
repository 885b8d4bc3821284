/*
 * Runs the Jellyfin quick connect sign-in. It initiates a session, publishes the returned code,
 * and polls the check endpoint with the secret until the code is authenticated or expires. It then
 * calls authenticate and passes the result to the success callback. statusState carries error or
 * expiry text and codeState the code on show; both are reset on any failure.
 */
package unnamed

import com.raldevex.seerrctrl.R
import androidx.compose.runtime.MutableState
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject

class QuickConnectAuthTask(
    private val successCallback: (Any?) -> Unit,
    private val statusState: MutableState<String?>,
    private val codeState: MutableState<String?>,
) {
    suspend fun run() {
        // Clears an earlier status so a new attempt starts without a stale message.
        statusState.value = null

        try {
            val api = AppContextHolder.api
            val initiate = api.postEmpty("/auth/jellyfin/quickconnect/initiate")
            val obj = initiate as? JSONObject
            if (obj == null) {
                val context = AppContextHolder.appContext
                throw IllegalStateException(context.getString(R.string.no_code, *emptyArray<Any>()))
            }
            // A missing or empty secret fails the same way as a non-object response, since every
            // later call needs the secret.
            val foundSecret =
                JsonUtils.optNonEmptyString(obj, "secret")
                    ?: run {
                        val context = AppContextHolder.appContext
                        throw IllegalStateException(context.getString(R.string.no_code, *emptyArray<Any>()))
                    }

            // An absent code is published as null, and polling still proceeds with the secret.
            codeState.value = JsonUtils.optNonEmptyString(obj, "code")
            // Poll every two seconds until the code is authenticated or five minutes have passed.
            val deadline = System.currentTimeMillis() + 300000L

            while (true) {
                if (System.currentTimeMillis() >= deadline) {
                    val context = AppContextHolder.appContext
                    statusState.value =
                        context.getString(R.string.the_quick_connect_code_expired_try, *emptyArray<Any>())
                    codeState.value = null
                    return
                }
                // The deadline is tested before this delay, so the last check can happen up to two
                // seconds after it expires.
                delay(2000L)
                val apiNow = AppContextHolder.api
                val map = Collections.singletonMap("secret", foundSecret)
                val status = apiNow.getObject("/auth/jellyfin/quickconnect/check", map)
                // A non-object response throws on this cast and ends in the catch below.
                if (JsonUtils.optBooleanOrDefault(status as JSONObject, "authenticated", false)) {
                    break
                }
            }

            val apiAuth = AppContextHolder.api
            val body = JsonUtils.jsonOf(Pair("secret", foundSecret))
            val result = apiAuth.put("/auth/jellyfin/quickconnect/authenticate", body)
            successCallback.invoke(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusState.value = e.message
            codeState.value = null
        }
    }
}
