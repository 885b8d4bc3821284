/*
 * The More tab's trusted-certificate click (kind 1): reads the certificate the server presents now
 * and opens the trust prompt with its fingerprint (first state), or shows why it could not be read
 * (second state). It runs in the navigator's current screen's lifecycle scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CertificateActionLambda(private val kind: Byte) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val prompt = second as MutableState<String?>
        val error = third as MutableState<String?>
        val entry = (first as NavHostController).currentBackStackEntry ?: return
        entry.lifecycleScope.launch {
            val read = withContext(Dispatchers.IO) { runCatching { certificateFingerprint(AppContextHolder.api.baseUrl) } }
            val fingerprint = read.getOrNull()
            if (fingerprint != null) prompt.value = fingerprint
            else error.value = read.exceptionOrNull()?.let { it.message ?: it.toString() } ?: AppContextHolder.getString(R.string.error_server_unknown)
        }
    }
}
