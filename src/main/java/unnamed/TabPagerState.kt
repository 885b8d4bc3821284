/* The selected tab of ProfileScreenLambda's settings tabs (its section follows currentPage). */
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class TabPagerState {
    @JvmField val page = mutableIntStateOf(0)

    fun currentPage() = page.intValue
}
