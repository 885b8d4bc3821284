/*
 * A string resource read inside its own replace group (the group key the callers pass).
 */
package unnamed

import androidx.compose.runtime.Composer

object TextHelpers {
    @JvmStatic
    fun replaceableString(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ComposeUtilsKt.getStringRes(id, composer2)
        composer.endReplaceGroup()
        return text
    }
}
