/*
 * Icons built once on first use and kept: the details page's manage icon (Outlined.Build); the admin
 * pages' guard (tagGroup). Also
 * ComposeUiNode's node setters (t6) under the names NotificationSettingsContent2 reads them by.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeTags {
    @JvmField var manageIcon: ImageVector? = null

    /** The server settings' pages open for an admin only: anyone else, once known, goes back. */
    @JvmStatic
    fun tagGroup(changed: Int, composer: Composer) = composeWith(composer) {
        val navigator = LocalsHolder.navigationKey.current
        val user = AppContextHolder.session.currentUser.value
        LaunchedEffect(user) { if (user != null && !AppContextHolder.session.checkPermissions(longArrayOf(2L), false)) LocalsHolder.goBack(navigator) }
    }

    /** DiscoverParams' query map write (the key takes the value, null too). */
    @JvmStatic
    fun put(map: MutableMap<Any?, Any?>, key: Any?, value: Any?) { map[key] = value }
    @Suppress("UNCHECKED_CAST")
    @JvmField val SET_MEASURE_POLICY = t6.C as Function2<Any?, Any?, Unit>
    @Suppress("UNCHECKED_CAST")
    @JvmField val SET_LOCALS = t6.B as Function2<Any?, Any?, Unit>
    @Suppress("UNCHECKED_CAST")
    @JvmField val SET_HASH = t6.D as Function2<Any?, Any?, Unit>
    @Suppress("UNCHECKED_CAST")
    @JvmField val SET_MODIFIER = t6.A as Function2<Any?, Any?, Unit>
}
