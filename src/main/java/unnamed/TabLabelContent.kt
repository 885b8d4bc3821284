/*
 * A settings tab's icon (SettingsComponentsKt.tabList, the BadgedBox's content), tinted with the
 * tab's animated foreground color. Kind 0 is the only one its callers create.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class TabLabelContent(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var tab: TabItem? = null
    @JvmField var selected = false
    @JvmField var contentColor: State<*>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { Icon(tab!!.icon, null, tint = Color((contentColor!!.value as mw).a.toULong())) }
        return Unit
    }
}
