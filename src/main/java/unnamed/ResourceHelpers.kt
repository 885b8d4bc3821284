/*
 * Holder under the name NotificationSettingsContent2 calls: stringInGroup reads a string resource
 * inside a replace group (sv2.h).
 */
package unnamed

import androidx.compose.runtime.Composer

object ResourceHelpers {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, groupComposer: Composer, endNode: Boolean): String =
        sv2.h(composer, key, id, groupComposer, endNode)
}
