/*
 * SettingsScreens' holder of Kotlin's string tests: startsWith (ignoring case or not) and toIntOrNull.
 */
package unnamed

object StringChecks {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)

    @JvmStatic fun toIntOrNull(text: String) = text.toIntOrNull()
}
