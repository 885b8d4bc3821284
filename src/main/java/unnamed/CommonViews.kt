/*
 * Name AccountSummaryContent gives the user's avatar (UserAvatar), a small badge (LocalsHolder.badge)
 * and a request's status chip (LocalsHolder.statusBadge).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CommonViews {
    @JvmStatic
    fun Avatar(avatar: String?, name: String, size: Float, composer: Composer, changed: Int, default: Int) =
        UserAvatar.render(avatar, name, size, composer, changed, default)

    @JvmStatic
    fun Badge(text: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        LocalsHolder.badge(text, color, modifier, composer, changed, default)

    @JvmStatic
    fun StatusChip(status: RequestStatus, modifier: Modifier?, composer: Composer, changed: Int) =
        LocalsHolder.statusBadge(status, modifier, composer, changed)
}
