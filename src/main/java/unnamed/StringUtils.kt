/*
 * The decompiled name of Kotlin's string helpers: prefixed is the prefix followed by the number
 * (formatted as %d).
 */
package unnamed

object StringUtils {
    @JvmStatic
    fun prefixed(prefix: String, value: Int): String = prefix + String.format("%d", value)
}
