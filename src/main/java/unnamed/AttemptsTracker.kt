/*
 * The value ActionRunner's default id (permissions update) passes to its request: the permissions
 * chosen for the selected users in the users page's permissions dialog.
 */
package unnamed

import androidx.compose.runtime.mutableLongStateOf

class AttemptsTracker {
    @JvmField val permissions = mutableLongStateOf(0L)
}
