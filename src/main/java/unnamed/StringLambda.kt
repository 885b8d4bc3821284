/*
 * A text slot of SettingsScreens' composables: kind 0 an info row's value, kind 2 its label, kind 6
 * a confirm dialog's title (a service's name). Kinds 4 and 5 (settingsPage's and a notification
 * agent page's restart) call SettingsScreens.java's members and come with it.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class StringLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0, 2, 6 -> composeWith(composer) { Text(text ?: "") }
        else -> error("StringLambda kind $kind")
    }
}
