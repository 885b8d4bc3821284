/*
 * The media server page's reload as SyncNotifier holds it: the page's counter (bump reloads the
 * libraries and the scan state).
 */
package unnamed

import androidx.compose.runtime.MutableIntState

class NavHandle(@JvmField val counter: MutableIntState) {
    fun bump() { counter.intValue++ }
}
