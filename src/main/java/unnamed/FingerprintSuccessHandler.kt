/*
 * showBiometricPrompt's onCancelled for fingerprint unlock (ActionRunner id 8): puts the prompt's
 * error message, or null when the user cancelled or chose the PIN, into the lock screen's
 * biometric error state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FingerprintSuccessHandler(kind: Byte) : (String?) -> Unit {
    @JvmField var state: MutableState<String?>? = null

    override fun invoke(message: String?) {
        state?.value = message
    }
}
