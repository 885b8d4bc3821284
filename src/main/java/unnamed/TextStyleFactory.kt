/*
 * Builds and copies androidx TextStyles for Java callers (TextStyles, TextDefaults), which cannot
 * call TextStyle's constructor or copy with packed colors and text units. A set bit in mask keeps
 * that parameter's default (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 17 lineHeight, as in TextStyle's parameter order); text units are packed TextUnit values.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyleFactory {
    /** TextUnit.Unspecified, packed. */
    @JvmField
    val unspecified: Long = 0x7FC00000L

    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, ignored: Int, lineHeight: Long, mask: Int) =
        copy(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, null, mask)

    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, ignored: Any?, mask: Int): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) unit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) unit(letterSpacing) else style.letterSpacing,
            lineHeight = if (given(17)) unit(lineHeight) else style.lineHeight,
        )
    }

    /** The style's paragraph line height, packed. */
    @JvmStatic
    fun lineHeight(style: TextStyle): Long {
        val unit = style.lineHeight
        val type = when (unit.type) { TextUnitType.Sp -> 1L shl 32; TextUnitType.Em -> 2L shl 32; else -> 0L }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) { 1L -> value.sp; 2L -> value.em; else -> TextUnit.Unspecified }
    }
}
