/*
 * The app's text styles as RequestCardContent and AccountSummaryContent read them: a card's title,
 * its body lines and its small lines. Stand-in until the theme's own typography is joined.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TypographySet(
    @JvmField val titleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    @JvmField val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp),
    @JvmField val smallStyle: TextStyle = TextStyle(fontSize = 12.sp),
    @JvmField val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
)
