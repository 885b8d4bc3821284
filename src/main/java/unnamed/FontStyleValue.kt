/*
 * The font synthesis of a span for Java (ScreenLambda kind 10, a copy of compose-ui's font-span
 * lambda): SpanStyle's fontSynthesis and a boxed FontSynthesis from its int value.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis

object FontStyleValue {
    @JvmStatic
    @JvmName("fontSynthesis")
    fun fontSynthesis(style: SpanStyle): FontSynthesis? = style.fontSynthesis

    @JvmStatic
    fun of(value: Int): Any = FontSynthesis.valueOf(value)
}
