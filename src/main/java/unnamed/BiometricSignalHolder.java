/*
 * The process-wide state of biometric prompts: the signal of the prompt now open and a generation
 * counter bumped by each new prompt. A prompt's callbacks act only while both are still theirs
 * (see clearBiometricSignal).
 */
package unnamed;

import android.os.CancellationSignal;

public final class BiometricSignalHolder {
    public static CancellationSignal activeSignal;
    public static int generation;
}
