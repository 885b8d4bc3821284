/*
 * Lambda group of NotificationSettingsContent2: kind 5 is the blocked banner's trailing button,
 * which runs settingsState (asks for the permission or opens the app's notification settings);
 * kind 8 is ComposeContent's filter chip label (the ItemFilter in first).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class ComposeRecord(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var settingsState: (() -> Any?)? = null
    @JvmField var first: ItemFilter? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (kind.toInt() == 8) Text(stringResource(first!!.label))
        else TextButton({ settingsState!!() }) { Text(stringResource(R.string.allow_notifications)) }
    }
}
