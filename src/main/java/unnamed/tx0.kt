/*
 * Minified holder of the manage panel's hourglass icon (a), built once by its caller and kept here.
 */
package unnamed

object tx0 {
    @JvmField
    var a: w01? = null
}
