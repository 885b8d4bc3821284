/*
 * Minified holder of the manage panel's remove icon (d, Outlined.RemoveCircleOutline), built once by
 * its caller and kept here.
 */
package unnamed

object sz0 {
    @JvmField
    var d: w01? = null
}
