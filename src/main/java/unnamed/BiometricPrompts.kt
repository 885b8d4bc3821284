/*
 * showBiometricPrompt and clearBiometricSignal, which ActionRunner (fingerprint unlock) calls, as
 * LockScreenHelpers.kt holds them: the copy this build compiles while LockScreenHelpers.kt is left
 * out. Once LockScreenHelpers.kt is built, this file goes. Prompts share process-wide state in
 * BiometricCallbackB (a generation counter and the active CancellationSignal).
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R

import javax.crypto.Cipher

/**
 * Tracks only one prompt at a time, through BiometricCallbackB.activeSignal and
 * BiometricCallbackB.generation. Authentication is limited to BIOMETRIC_STRONG and binds cipher
 * through a CryptoObject. The negative button, labelled with R.string.lock_use_pin, reports
 * through onCancelled via BiometricCallbackC.
 */
fun showBiometricPrompt(
    activity: MainActivity,
    title: String,
    cipher: Cipher,
    subtitle: String?,
    onCancelled: (String?) -> Unit,
    onSuccess: (Cipher) -> Unit
) {
    val currentSignal = BiometricCallbackB.activeSignal
    if (currentSignal != null) {
        // A failing cancel is caught and passed to Result.failure, whose result is
        // dropped, so a stale signal never stops a new prompt from starting.
        try {
            currentSignal.cancel()
        } catch (ex: Throwable) {
            Result.failure<Unit>(ex)
        }
    }
    // Each call bumps the generation; for example, 3 becomes 4. Callbacks of the prompt started
    // under 3 then no longer match, and their clearBiometricSignal calls return false.
    val myGeneration = BiometricCallbackB.generation + 1
    BiometricCallbackB.generation = myGeneration
    val signal = CancellationSignal()
    BiometricCallbackB.activeSignal = signal
    try {
        val builder = BiometricPrompt.Builder(activity)
            .setTitle(title)
        if (subtitle != null) builder.setSubtitle(subtitle)
        val negativeCallback = BiometricCallbackC()
        negativeCallback.onCancel = onCancelled
        negativeCallback.generation = myGeneration
        negativeCallback.signal = signal
        // Both callbacks run on the activity's main executor, so onSuccess and onCancelled are
        // invoked on the main thread.
        val prompt = builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButton(
                activity.getString(R.string.lock_use_pin),
                activity.getMainExecutor(),
                negativeCallback
            )
            .build()
        prompt.authenticate(
            BiometricPrompt.CryptoObject(cipher),
            signal,
            activity.getMainExecutor(),
            BiometricCallbackA(onSuccess, onCancelled, activity, myGeneration, signal)
        )
    } catch (ex: Exception) {
        // If building or starting the prompt throws, the signal stored above is dropped, but only
        // if no newer call has replaced it, and the exception is rethrown.
        clearBiometricSignal(myGeneration, signal)
        throw ex
    }
}

/**
 * Clears activeSignal only when both generation and signal are still current, and returns true
 * only in that case. For example, after prompts with generations 1 and 2, clearBiometricSignal(1,
 * firstSignal) returns false and the second signal stays active.
 */
fun clearBiometricSignal(generation: Int, signal: CancellationSignal): Boolean {
    if (generation != BiometricCallbackB.generation || BiometricCallbackB.activeSignal != signal) return false
    BiometricCallbackB.activeSignal = null
    return true
}
