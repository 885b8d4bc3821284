/*
 * The authentication callback of ActionRunner id 7's screen-lock prompt: while its prompt is still
 * the current one (generation and signal, see clearBiometricSignal), a success runs the reset
 * handler, a cancel onCancel, and any other error shows its message through the handler.
 */
package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

class BiometricAuthCallback(
    private val handler: ResetPromptHandler,
    private val generation: Int,
    private val signal: CancellationSignal,
    private val onCancel: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (clearBiometricSignal(generation, signal)) handler.invoke()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        if (!clearBiometricSignal(generation, signal)) return
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
            onCancel()
        } else {
            handler.fail(errString?.toString() ?: "")
        }
    }
}
