/*
 * The lock screen's startup effect, keyed on LockScreenParams.attemptKey: once the activity is
 * resumed and its window focused, shows the fingerprint prompt (biometricUnlock) when it is ready
 * and wasn't shown since the last return from the background (ConditionalCompletion).
 */
package unnamed

import androidx.compose.ui.platform.WindowInfo
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class LockStartupEffect(
    private val state: LockScreenParams, private val biometricReady: Boolean, private val owner: LifecycleOwner,
    private val windowInfo: WindowInfo, private val biometricUnlock: () -> Unit, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ConditionalCompletion(state, biometricReady, owner, windowInfo, biometricUnlock).run()
}
