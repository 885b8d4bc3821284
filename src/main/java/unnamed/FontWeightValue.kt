/*
 * The font style of a span for Java (ScreenLambda kind 10, a copy of compose-ui's font-span lambda):
 * SpanStyle's fontStyle and a boxed FontStyle from its int value.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle

object FontWeightValue {
    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(style: SpanStyle): FontStyle? = style.fontStyle

    @JvmStatic
    fun of(value: Int): Any = FontStyle(value)
}
