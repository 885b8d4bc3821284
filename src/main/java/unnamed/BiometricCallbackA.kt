/*
 * The authentication callback of showBiometricPrompt: while its prompt is still the current one,
 * a success hands the authenticated cipher to onSuccess, and an error hands its message to
 * onCancelled (null when the user cancelled).
 */
package unnamed

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

class BiometricCallbackA(
    private val onSuccess: (Any?) -> Unit,
    private val onCancelled: (Any?) -> Unit,
    private val activity: Activity,
    private val generation: Int,
    private val signal: CancellationSignal
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (clearBiometricSignal(generation, signal)) onSuccess(result.cryptoObject?.cipher)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        if (!clearBiometricSignal(generation, signal)) return
        val cancelled = errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED ||
            errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || activity.isFinishing
        onCancelled(if (cancelled) null else errString?.toString())
    }
}
