/*
 * The decompiled name of Kotlin's string helpers: prefixed is the prefix followed by the number
 * (formatted as %d); format is a string resource formatted with the first count of args;
 * stringResource is sv2.h.
 */
package unnamed

object StringUtils {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun take(text: String, n: Int) = text.take(n)

    @JvmStatic
    fun prefixed(prefix: String, value: Int): String = prefix + String.format("%d", value)

    /** The string id formatted with the first count of args (context.getString). */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, context: android.content.Context, id: Int): String =
        context.getString(id, *args.copyOf(count))

    /** sv2.h: a string resource read in its own group. */
    @JvmStatic
    fun stringResource(composer: androidx.compose.runtime.Composer, key: Int, id: Int, groupComposer: androidx.compose.runtime.Composer, endNode: Boolean): String =
        sv2.h(composer, key, id, groupComposer, endNode)
    @JvmStatic fun split(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)
}
