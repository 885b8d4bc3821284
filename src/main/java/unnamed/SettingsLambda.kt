/*
 * Items of MultiCaseLambda case 3's list, given the navigator (state) and the session
 * (repository): kind 0 its first item, kind 1 the one shown with an admin's permissions. Their
 * bodies were not recovered and they show nothing. SettingsLambda.java on the left-out list is
 * another class of this name.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

class SettingsLambda(private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var state: NavHostController? = null
    @JvmField var repository: ServerSettingsRepository? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Unit
}
