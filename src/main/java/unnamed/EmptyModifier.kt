/*
 * Name RequestCardContent and AccountSummaryContent give the empty Modifier (Modifier's companion).
 */
package unnamed

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier
