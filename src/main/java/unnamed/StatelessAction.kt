/*
 * Click actions that capture nothing. Kind 29: the details page's Blocklisted button, which does
 * nothing (it only shows the state).
 */
package unnamed

class StatelessAction(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {}
}
