/*
 * Material Text for the compiled composables: the arguments the callers pass, of which the colour
 * and style are used when their default bits (2 and 17) are clear.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Text does the work, and text and textField reach it by forwarding through one another, so any
 * change to how Text reads the mask reaches callers of all three names.
 */
object TextComposables {
    /**
     * Of the remaining arguments, only color and style reach the material Text call here, and a
     * null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeWith(composer) {
        // Bit 2 of default (value 4) means no color was given, so Color.Unspecified makes Material
        // fall back to the style's color or the content color; bit 17 (value 131072) takes
        // LocalTextStyle.current. For example, with default = 0x20004 both defaults apply; with
        // default = 0 the color is read as a packed Color value and style must be non-null, or
        // style!! throws.
        Text(
            text,
            modifier ?: Modifier,
            color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
            style = if (default and (1 shl 17) != 0) LocalTextStyle.current else style!!,
        )
    }

    /** The name SettingsContentLambda calls Text by. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** The name the settings screens' dialog texts (IconContentLambda) call text by. */
    @JvmStatic
    fun textField(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
