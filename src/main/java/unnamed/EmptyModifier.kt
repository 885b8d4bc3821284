/*
 * Name RequestCardContent and AccountSummaryContent give the empty Modifier (Modifier's companion).
 */
package unnamed

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    /** The object itself, as NotificationSettingsContent reads it. */
    @JvmField val instance: EmptyModifier = this
}
