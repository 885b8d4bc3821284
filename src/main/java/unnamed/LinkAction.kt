/*
 * A details action button's click: hands value (a link or the trailer's URL) to callback. Kinds 0
 * and 1 are the play links (regular, 4K), kind 2 the trailer.
 */
package unnamed

class LinkAction(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var callback: ((String) -> Any?)? = null
    @JvmField var value: String? = null

    override fun invoke() {
        callback!!(value!!)
    }
}
