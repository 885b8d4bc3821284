/*
 * The server's permission and notification type bits for the settings forms: permissionEditor
 * edits a permissions bitmask (a checkbox a permission; onChange gets the new mask);
 * notificationTypes pairs each notification type's bit with its label (SettingsContentLambda
 * kind 2's checkboxes).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

/**
 * Both members turn server bitmasks into labelled choices, and in both the list order sets the
 * display order.
 */
object PermissionViews {
    /**
     * Each bit is a single power of two, so the editor's xor flips exactly one permission and
     * leaves every other bit, listed or not, as it was.
     */
    private val permissions = listOf(
        2L to R.string.perm_admin, 8L to R.string.perm_manage_users, 16L to R.string.perm_manage_requests,
        32L to R.string.request, 128L to R.string.perm_auto_approve, 1024L to R.string.request_4k,
        8192L to R.string.perm_request_advanced, 16384L to R.string.perm_request_view, 1048576L to R.string.perm_manage_issues,
        2097152L to R.string.perm_view_issues, 4194304L to R.string.perm_create_issues, 8388608L to R.string.perm_auto_request,
        67108864L to R.string.perm_recent_view, 134217728L to R.string.perm_watchlist_view,
    )

    /**
     * The editor keeps no state of its own. It draws from value and passes the toggled mask to
     * onChange, so the boxes only move once the caller stores that mask and recomposes with it.
     */
    @JvmStatic
    fun permissionEditor(value: Long, readOnly: Boolean, onChange: (Long) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            Column {
                for ((bit, label) in permissions) {
                    // For example, value 34 (bits 2 and 32) toggled on bit 32 gives 2, and toggled
                    // on bit 8 gives 42.
                    val toggle = { onChange(value xor bit) }
                    // The row and its checkbox call the same toggle, so a tap anywhere on the line
                    // flips the bit once. readOnly disables both of them.
                    Row(Modifier.fillMaxWidth().clickable(enabled = !readOnly, onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                        // Each box shows only its own bit, although Permissions.has counts bit 2
                        // as granting everything.
                        Checkbox(value and bit != 0L, { toggle() }, enabled = !readOnly)
                        Text(stringResource(label))
                    }
                }
            }
        }

    /**
     * The labels are resolved through AppContextHolder.getString when this is called, not during
     * composition. The order is the display order rather than bit order; for example, 128 comes
     * before 8.
     */
    @JvmStatic
    fun notificationTypes(): List<*> = listOf(
        2L to R.string.notif_media_pending, 4L to R.string.notif_media_approved, 128L to R.string.notif_media_auto_approved,
        8L to R.string.notif_media_available, 64L to R.string.notif_media_declined, 16L to R.string.notif_media_failed,
        4096L to R.string.notif_media_auto_requested, 256L to R.string.notif_issue_created, 512L to R.string.notif_issue_comment,
        1024L to R.string.notif_issue_resolved, 2048L to R.string.notif_issue_reopened,
    ).map { (bit, label) -> bit to AppContextHolder.getString(label) }
}
