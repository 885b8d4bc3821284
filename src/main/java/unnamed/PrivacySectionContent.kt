/*
 * The privacy group of the app settings column (ScreenContent variant 0): the app lock on the
 * vault's enabled flag (privacyOptions; its PIN dialogs through LockDialogs.openMode: set, turn
 * off, change), then hiding the app from screenshots and from recent apps, the lock manager's
 * flags kept in its prefs ("hide_screenshots", "hide_recents").
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope

class PrivacySectionContent(private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var privacyOptions: LockStorage? = null
    @JvmField var settings: Settings2? = null
    @JvmField var flag: Boolean = false
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var pinLockManager: PinLockManager? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val lock = pinLockManager!!
        val c = currentComposer
        val locked = privacyOptions!!.enabled.value
        BoxState.switchRow(null, stringResource(R.string.lock_menu), null, locked, true, { on: Boolean ->
            LockDialogs.openMode.value = if (on) LockMode.SET else LockMode.DISABLE
        }, c, 0, 16)
        if (locked) {
            BoxState.divider(0, c)
            BoxState.actionRow(null, stringResource(R.string.lock_change_title), null, null, { LockDialogs.openMode.value = LockMode.CHANGE }, c, 0, 8)
        }
        BoxState.divider(0, c)
        switch(lock, lock.hideScreenshots, "hide_screenshots", stringResource(R.string.hide_screenshots), c)
        BoxState.divider(0, c)
        switch(lock, lock.hideRecents, "hide_recents", stringResource(R.string.hide_recents), c)
    }

    private fun switch(lock: PinLockManager, state: MutableState<Boolean>, key: String, title: String, composer: Composer) =
        BoxState.switchRow(null, title, null, state.value, true, { on: Boolean ->
            state.value = on
            lock.prefs.edit().putBoolean(key, on).apply()
        }, composer, 0, 16)
}
