/*
 * Holder of Composer.Empty (EMPTY), the composer's marker for a slot with nothing remembered, under
 * the names AuthButtonContent, NotificationSettingsContent2, SettingsContentLambda (EMPTY) and
 * DiscoverFiltersContent (INSTANCE) read it by.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposeEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val INSTANCE: Any = Composer.Empty
}
