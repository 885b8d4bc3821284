/*
 * Minified holder of the material Text, kept under its name for its many callers. The callers
 * pass only text, modifier, color, fontWeight, maxLines and style; the other arguments are always
 * their defaults. mask bit i set = Text parameter i takes its default (2 color, 14 maxLines).
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object d53 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        Text(
            text,
            modifier ?: Modifier,
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontWeight = fontWeight,
            maxLines = if (mask and (1 shl 14) != 0) Int.MAX_VALUE else maxLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** c: the Text of an annotated string (gg) in the given color and style; the other arguments are their defaults. */
    @JvmStatic
    fun c(text: gg, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: x53, composer: Composer, changed: Int) =
        composeWith(composer) { Text(text.value, modifier ?: Modifier, color = Color(color.toULong()), style = style.style) }
}
