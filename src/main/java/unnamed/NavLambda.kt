/*
 * The follow-up of ActionRunner ids 5 (kind 0, over a form and a screen state: the screen loads
 * again) and the default id (kind 3, over the users page's selection and the navigator: once the
 * permissions are saved the selection is cleared).
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation

class NavLambda(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 3) (first as SnapshotStateList<*>).clear()
        if (kind.toInt() == 0) (second as ScreenState).reload()
    }
}
