/*
 * The selected tab of the notification settings' channel tabs (ComposeSupport.createNavController).
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class NavController(index: Int) {
    @JvmField val index = mutableIntStateOf(index)

    fun currentIndex() = index.intValue
}
