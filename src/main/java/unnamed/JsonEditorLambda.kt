/*
 * Confirm buttons of SettingsScreens' dialogs: kind 0 saves the edited job's schedule (ActionRunner
 * id 0: arg0 the message host, arg1 the cron text, arg2 the job, arg3 the dialog's job, arg4 the
 * page's counter); kind 1 a Radarr/Sonarr entry's delete (ActionRunner id 2: DELETE /settings/{type}/{id},
 * then back); kind 2 an override rule's Save (ActionRunner id 1: POST or PUT /overrideRule, counter++).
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
        0 -> composeWith(composer) {
            val save = ActionRunner(0)
            save.firstArg = arg0
            save.secondArg = arg3
            save.thirdArg = arg4
            save.fourthArg = arg2
            save.fifthArg = arg1
            TextButton({ save.invoke() }) { Text(stringResource(R.string.save)) }
        }
        2 -> composeWith(composer) {
            val save = ActionRunner(1)
            save.firstArg = arg0
            save.secondArg = arg1
            save.thirdArg = arg4
            save.fourthArg = arg2
            save.fifthArg = arg3
            TextButton({ save.invoke() }) { Text(stringResource(R.string.save)) }
        }
        else -> composeWith(composer) { }
    }
}
