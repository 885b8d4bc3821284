/*
 * showBiometricPrompt's onSuccess for fingerprint unlock (ActionRunner id 8): the authenticated
 * cipher unwraps bio_wrapped_key (12-byte IV, then AES-GCM) into the vault's key and the lock
 * screen unlocks; a failure puts lock_fingerprint_failed into the pending error state.
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R
import javax.crypto.Cipher

class FingerprintErrorHandler(kind: Byte) : (Cipher) -> Unit {
    @JvmField var approval: ApprovalState? = null
    @JvmField var context: Context? = null
    @JvmField var pending: MutableState<String?>? = null

    override fun invoke(cipher: Cipher) {
        val vault = AppContextHolder.lockManager.vault
        try {
            val wrapped = Base64.decode(vault.prefs.getString("bio_wrapped_key", null), Base64.NO_WRAP)
            vault.key = cipher.doFinal(wrapped, 12, wrapped.size - 12)
        } catch (e: Exception) {
            pending?.value = context!!.getString(R.string.lock_fingerprint_failed)
            return
        }
        pending?.value = null
        approval?.unlock()
    }
}
