/*
 * The fingerprint prompt's callback (showBiometricPrompt): while its prompt is still the current
 * one, a success hands the unlocked cipher to onSuccess, and an error hands its message to
 * onCancelled (null when the user cancelled). A finger that doesn't match leaves the prompt open.
 */
package unnamed

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import javax.crypto.Cipher

class BiometricCallbackA(
    private val onSuccess: (Cipher) -> Unit,
    private val onCancelled: (String?) -> Unit,
    private val activity: Activity,
    private val generation: Int,
    private val signal: CancellationSignal,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (!clearBiometricSignal(generation, signal)) return
        val cipher = result.cryptoObject?.cipher
        if (cipher != null) onSuccess(cipher) else onCancelled(null)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (!clearBiometricSignal(generation, signal)) return
        val cancelled = errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED || activity.isFinishing
        onCancelled(if (cancelled) null else errString.toString())
    }
}
