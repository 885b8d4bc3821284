/*
 * Kind 1: the change callback of the requests on a media page (ItemCardRenderer kind 5): asks the
 * page's model (column) to load again.
 */
package unnamed

class FocusLambda(private val kind: Byte) : () -> Unit {
    @JvmField var column: qf1? = null

    override fun invoke() {
        column!!.reload.intValue++
    }
}
