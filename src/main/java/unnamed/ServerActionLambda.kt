/*
 * The More tab's certificate prompt accept (kind 4): pins the fingerprint it holds (the client
 * rebuilds for the new pin, and the pin is stored as setup stores it) and closes the prompt state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ServerActionLambda(private val kind: Byte) : () -> Unit {
    var first: String = ""
    lateinit var second: MutableState<String?>

    override fun invoke() {
        val client = AppContextHolder.api
        client.pinnedCert = first
        client.prefs.prefs.edit().putString("pinned_cert", client.pinnedCert).apply()
        saveBoolean(client.prefs.prefs, "insecure_tls", client.pinnedCert.length > 0)
        second.value = null
    }
}
