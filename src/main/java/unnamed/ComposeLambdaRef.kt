/*
 * The notification settings' channel tabs (kind 0): one tab per (key, label) in items, the selected
 * one nav's index; a tap selects it.
 */
package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposeLambdaRef(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: ItemList? = null
    @JvmField var nav: NavController? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { tabs() }

    @Composable
    private fun tabs() {
        val nav = nav!!
        items!!.forEachIndexed { i, item ->
            Tab(nav.currentIndex() == i, { nav.index.intValue = i }, text = { Text((item as KeyValuePair<*, *>).second as String) })
        }
    }
}
