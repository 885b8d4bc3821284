/*
 * Restart block of SettingsComponentsKt.tabList: composes the tab strip again with its arguments.
 * Kind 5 is the only one its callers create.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TabListRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var tabs: java.util.ArrayList<*>? = null
    @JvmField var selectedTabId = 0
    @JvmField var onTabSelected: ut0? = null
    @JvmField var modifier: Modifier? = null

    override fun invoke(composer: Composer, changed: Int) =
        SettingsComponentsKt.tabList(tabs, selectedTabId, onTabSelected, modifier, ru0.of(composer), ComposeHelpers.updateChangedFlags(1))
}
