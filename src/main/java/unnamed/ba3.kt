/*
 * Minified holder of kotlin.Unit (a), which the decompiled lambdas return.
 */
package unnamed

object ba3 {
    @JvmField
    val a: Unit = Unit
}
