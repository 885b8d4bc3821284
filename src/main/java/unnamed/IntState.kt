/*
 * A page's counter or page size as SettingsScreens types what Composables.rememberIntState gives: an
 * int state, its current value read by getCurrent.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

class IntState(private val state: MutableIntState) : MutableIntState by state {
    fun getCurrent() = intValue
}
