/*
 * The restart block of ServerStatusPanel (kind 9): composes it again with the onConfirm it holds.
 */
package unnamed

import androidx.compose.runtime.Composer

class StatusRestartLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    lateinit var first: () -> Unit

    // 1 is what updateChangedFlags(1) gives: the restart forces the body to run.
    override fun invoke(composer: Composer, changed: Int) = ServerStatusPanel(first, composer, 1)
}
