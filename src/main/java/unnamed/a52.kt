/*
 * Minified holder kept under its name for its caller: t writes a hex fingerprint as colon
 * separated upper-case pairs (the first 23 characters are the first eight bytes).
 */
package unnamed

object a52 {
    @JvmStatic
    fun t(hex: String): String = hex.uppercase().chunked(2).joinToString(":")
}
