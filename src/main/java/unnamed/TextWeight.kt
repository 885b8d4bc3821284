/*
 * Name RequestCardContent gives the card title's font weight.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val headingWeight = FontWeight.SemiBold
}
