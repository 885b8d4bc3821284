/*
 * The biometric prompt part of the ComposeHelpersKt facade, split off LockScreenHelpers.kt because
 * ActionRunner (fingerprint unlock) calls it: showBiometricPrompt and clearBiometricSignal. Prompts
 * share process-wide state in BiometricSignalHolder, where a generation counter and the active
 * CancellationSignal decide which callbacks are still current.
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
 * Tracks only one prompt at a time, through BiometricSignalHolder.activeSignal and
 * BiometricSignalHolder.generation. Authentication is limited to BIOMETRIC_STRONG and binds cipher
 * through a CryptoObject. The negative button, labelled with R.string.lock_use_pin, reports
 * through onCancelled via CancelOnClickListener.
 */
fun showBiometricPrompt(
    activity: MainActivity,
    title: String,
    cipher: Cipher,
    subtitle: String?,
    onCancelled: (Any?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    val currentSignal = BiometricSignalHolder.activeSignal
    if (currentSignal != null) {
        // A failing cancel is caught and dropped, so a stale signal never stops a new prompt from
        // starting.
        try {
            currentSignal.cancel()
        } catch (ex: Throwable) {
        }
    }
    // Each call bumps the generation; for example, 3 becomes 4. Callbacks of the prompt started
    // under 3 then no longer match, and their clearBiometricSignal calls return false.
    val myGeneration = BiometricSignalHolder.generation + 1
    BiometricSignalHolder.generation = myGeneration
    val signal = CancellationSignal()
    BiometricSignalHolder.activeSignal = signal
    try {
        val builder = BiometricPrompt.Builder(activity)
            .setTitle(title)
        if (subtitle != null) builder.setSubtitle(subtitle)
        val negativeCallback = CancelOnClickListener()
        negativeCallback.callback = onCancelled
        negativeCallback.mode = myGeneration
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
    if (generation != BiometricSignalHolder.generation || BiometricSignalHolder.activeSignal != signal) return false
    BiometricSignalHolder.activeSignal = null
    return true
}
