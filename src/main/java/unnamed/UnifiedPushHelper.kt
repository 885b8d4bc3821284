/*
 * The app's UnifiedPush state, kept in the "unifiedpush" preferences: whether push is on, the
 * endpoint the distributor gave, the last failure, a temporary outage and the time of the last
 * message. saveEndpoint acknowledges a delivered message to the distributor; register asks the
 * distributor (ntfy) for an endpoint.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.UUID

object UnifiedPushHelper {
    private val prefs get() = AppContextHolder.appContext.getSharedPreferences("unifiedpush", Context.MODE_PRIVATE)

    @JvmField
    val unavailable = mutableStateOf(false)

    @JvmField
    val lastPushTime = mutableLongStateOf(0L)

    /** The endpoint as the push setup screen shows it: read from the prefs, then set by setEndpoint. */
    @JvmField
    val endpointState = mutableStateOf<String?>(null)

    /**
     * Turns push on and registers with the distributor under this app's token (made once, kept in
     * the prefs for PushReceiver's check), pending until the first message: the UnifiedPush
     * REGISTER broadcast to ntfy, which answers with NEW_ENDPOINT (or REGISTRATION_FAILED).
     */
    @JvmStatic
    fun register(context: Context) {
        val token = prefs.getString("token", null) ?: UUID.randomUUID().toString()
        prefs.edit().putString("token", token).putBoolean("enabled", true).putBoolean("pending", true).apply()
        context.sendBroadcast(
            Intent("org.unifiedpush.android.distributor.REGISTER").setPackage("io.heckel.ntfy")
                .putExtra("token", token).putExtra("application", context.packageName)
        )
    }

    @JvmStatic
    fun recordFailure(context: Context, reason: String?) {
        context.getSharedPreferences("unifiedpush", Context.MODE_PRIVATE).edit().putString("error", reason).apply()
    }

    /** Acknowledges message [id] under [token] to the distributor, as the UnifiedPush protocol asks. */
    @JvmStatic
    fun saveEndpoint(context: Context, token: String, id: String?) {
        if (id == null) return
        context.sendBroadcast(
            Intent("org.unifiedpush.android.distributor.MESSAGE_ACK").setPackage("io.heckel.ntfy")
                .putExtra("token", token).putExtra("id", id)
        )
    }

    @JvmStatic
    fun setUnavailable(value: Boolean) {
        unavailable.value = value
    }

    @JvmStatic
    fun setPushEnabled(value: Boolean) {
        prefs.edit().putBoolean("enabled", value).apply()
    }

    @JvmStatic
    fun setEndpoint(endpoint: String?) {
        prefs.edit().putString("endpoint", endpoint).apply()
        endpointState.value = endpoint
    }

    /** Push is on: the user turned it on and no unregistration turned it off since. */
    @JvmStatic
    fun isPushSupported(): Boolean = prefs.getBoolean("enabled", false)

    /** The endpoint the distributor gave, null until then. */
    @JvmStatic
    fun endpoint(): String? = prefs.getString("endpoint", null)

    /** A distributor gave an endpoint. */
    @JvmStatic
    fun isPushRegistered(): Boolean = prefs.getString("endpoint", null) != null
}
