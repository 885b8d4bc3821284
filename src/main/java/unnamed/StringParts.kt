/*
 * SettingsScreens' holder of Kotlin's string splitting: split at any of the delimiters, removePrefix.
 */
package unnamed

object StringParts {
    @JvmStatic fun split(text: String, delimiters: CharArray) = text.split(*delimiters)

    @JvmStatic fun removePrefix(text: String, prefix: String) = text.removePrefix(prefix)
}
