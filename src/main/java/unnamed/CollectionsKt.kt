/*
 * Kotlin's joinToString under the name ComposeBlock calls (mask 62: all but the separator defaulted).
 */
package unnamed

object CollectionsKt {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}
