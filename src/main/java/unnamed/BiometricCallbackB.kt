/*
 * The biometric prompts' shared state: the CancellationSignal of the prompt that shows now and a
 * generation counter that each new prompt bumps, so callbacks of older prompts are ignored (see
 * showBiometricPrompt and clearBiometricSignal).
 */
package unnamed

import android.os.CancellationSignal

object BiometricCallbackB {
    @JvmField
    var activeSignal: CancellationSignal? = null

    @JvmField
    var generation = 0
}
