/*
 * A details status button's click: callback with whether it is the 4K one (kind 1 regular, kind 2 4K).
 */
package unnamed

class CallbackAction(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var callback: ((Boolean) -> Any?)? = null

    override fun invoke() {
        callback!!(kind.toInt() == 2)
    }
}
