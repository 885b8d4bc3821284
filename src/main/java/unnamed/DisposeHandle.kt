/*
 * The dispose handle MultiStepAction's kind 6 returns from its DisposableEffect (kind 7, the only
 * one any file creates): removes the binding from the owner's lifecycle.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class DisposeHandle(private val kind: Byte) : DisposableEffectResult {
    @JvmField var owner: LifecycleOwner? = null
    @JvmField var binding: Binding? = null

    override fun dispose() {
        owner!!.lifecycle.removeObserver(binding!!)
    }
}
