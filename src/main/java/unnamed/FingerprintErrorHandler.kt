/*
 * showBiometricPrompt's onSuccess for fingerprint unlock (ActionRunner id 8): the authenticated
 * cipher unwraps bio_wrapped_key (12-byte IV, then AES-GCM) into the vault's key, which unlocks the
 * app; a failure puts lock_fingerprint_failed into the pending error state.
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R
import javax.crypto.Cipher

class FingerprintErrorHandler(kind: Byte) : (Any?) -> Unit {
    @JvmField var approval: ApprovalState? = null
    @JvmField var context: Context? = null
    @JvmField var pending: MutableState<Any?>? = null

    override fun invoke(cipher: Any?) {
        val vault = approval!!.lock.vault
        try {
            val wrapped = Base64.decode(vault.prefs.getString("bio_wrapped_key", null), Base64.NO_WRAP)
            vault.key = (cipher as Cipher).doFinal(wrapped, 12, wrapped.size - 12)
            pending?.value = null
        } catch (e: Exception) {
            pending?.value = context!!.getString(R.string.lock_fingerprint_failed)
        }
    }
}
