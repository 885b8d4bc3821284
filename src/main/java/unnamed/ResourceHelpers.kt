/*
 * Holder under the name NotificationSettingsContent2 calls: stringInGroup reads a string resource
 * inside a replace group (sv2.h), formatString a
 * string with arguments; startPath begins an IconPathBuilder at a point.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer

object ResourceHelpers {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, groupComposer: Composer, endNode: Boolean): String =
        sv2.h(composer, key, id, groupComposer, endNode)

    /** A string with its first count arguments (Composables.formatString). */
    @JvmStatic
    fun formatString(args: Array<Any?>, count: Int, context: Context, id: Int): String = Composables.formatString(args, count, context, id)

    /** A path builder for NotificationSettingsContent2's banner icon, begun at (x, y). */
    @JvmStatic
    fun startPath(x: Float, y: Float): IconPathBuilder = IconPathBuilder(0).moveTo(x, y)
}
