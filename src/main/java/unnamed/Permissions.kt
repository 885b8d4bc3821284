/*
 * The server's permission bits (an admin, bit 2, holds every permission), and the push setup's
 * wait for its first message.
 */
package unnamed

import android.content.Context

object Permissions {
    /** Whether the user holds the required bits: any one of them where any is set, else all. */
    @JvmStatic
    fun has(permissions: Long, required: LongArray, any: Boolean): Boolean {
        if (permissions and 2L != 0L) return true
        return if (any) required.any { permissions and it != 0L } else required.all { permissions and it == it }
    }

    /** Notifications were turned on (SwitchTask's kind 7): the periodic check is scheduled. */
    @JvmStatic
    fun update(context: Context) = Notifier.schedule(context)

    /** A message arrived: the push setup no longer waits for one. */
    @JvmStatic
    fun clearPending(context: Context) {
        context.getSharedPreferences("unifiedpush", Context.MODE_PRIVATE).edit().remove("pending").apply()
    }
}
