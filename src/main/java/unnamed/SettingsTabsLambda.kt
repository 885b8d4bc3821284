/* The settings tabs' row content (kind 1): a tab per title of titles; a tap selects its page in pagerState. */
package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class SettingsTabsLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var titles: SettingsMap? = null
    @JvmField var pagerState: TabPagerState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val state = pagerState!!
        titles!!.titles.forEachIndexed { i, title ->
            Tab(state.currentPage() == i, { state.page.intValue = i }, text = { Text(title) })
        }
    }
}
