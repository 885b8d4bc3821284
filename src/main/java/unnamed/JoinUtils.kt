/* Minified holder kept under its name for ProfileScreenLambda: joinToString (CollectionUtils). */
package unnamed

object JoinUtils {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask)
}
