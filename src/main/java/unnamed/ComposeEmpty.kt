/*
 * Holder of Composer.Empty (EMPTY), the composer's marker for a slot with nothing remembered, under
 * the name AuthButtonContent and NotificationSettingsContent2 read it by.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposeEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
