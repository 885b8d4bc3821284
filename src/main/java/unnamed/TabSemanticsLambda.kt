/*
 * A settings tab's semantics (SettingsComponentsKt.tabList): a tab, selected or not, described by
 * its title. Kind 1 is the only one its callers create.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

class TabSemanticsLambda(@JvmField val kind: Byte) : ut0 {
    @JvmField var selected = false
    @JvmField var tab: TabItem? = null

    override fun f(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.role = Role.Tab
        receiver.selected = selected
        receiver.contentDescription = tab!!.title
        return Unit
    }
}
