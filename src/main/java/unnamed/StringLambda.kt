/*
 * A text slot of SettingsScreens' composables: kind 0 an info row's value, kind 2 its label, kind 6
 * a confirm dialog's title (a service's name); kinds 4 and 5 restart settingsPage and a notification
 * agent's page with the page id (text).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class StringLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0, 2, 6 -> composeWith(composer) { Text(text ?: "") }
        4 -> SettingsScreens.settingsPage(text!!, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(1))
        5 -> SettingsScreens.notificationAgentSettings(text!!, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(1))
        else -> error("StringLambda kind $kind")
    }
}
