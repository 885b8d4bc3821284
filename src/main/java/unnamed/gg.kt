/*
 * Minified name of AnnotatedString as SettingsComponentsKt.header builds it (text, spans); value is
 * the library's string. Its callers build it without spans.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class gg(text: String, spans: List<Any?>) {
    @JvmField
    val value = AnnotatedString(text)
}
