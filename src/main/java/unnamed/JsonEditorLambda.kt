/*
 * Dialogs' confirm buttons of SettingsScreens: job schedule 0, override save 2; kind 1 a
 * Radarr/Sonarr entry's delete: ActionRunner id 2 (DELETE /settings/{type}/{id}, `deleted`, then
 * back: arg2) with the host arg0, the dialog's flag arg1, the type arg3 and the id arg4.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class JsonEditorLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var arg4: Any? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        1 -> composeWith(composer) {
            val delete = ActionRunner(2)
            delete.firstArg = arg0
            delete.secondArg = arg1
            delete.thirdArg = arg3
            delete.fourthArg = arg4
            delete.fifthArg = arg2
            TextButton({ delete.invoke() }) { Text(stringResource(R.string.delete)) }
        }
        else -> composeWith(composer) { }
    }
}
