/*
 * kotlin's joinToString under the name SettingsScreenContent calls (mask 30: prefix, postfix,
 * limit and truncated defaulted).
 */
package unnamed

object CollectionsKt_CollectionsKt {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: CoroutineMarker?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "") { transform?.invoke(it)?.toString() ?: it.toString() }
}
