/*
 * Composer.Empty (an unfilled remembered slot) under the name SettingsScreenContent reads it by.
 */
package unnamed

import androidx.compose.runtime.Composer

object SlotDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
