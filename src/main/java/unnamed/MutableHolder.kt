/*
 * Lambda group of ScreenContent's dropdown row: kind 2 is the read-only field's onValueChange,
 * which does nothing.
 */
package unnamed

class MutableHolder(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
