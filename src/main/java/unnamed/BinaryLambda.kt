/*
 * Kind 21: the save half of SettingsContentLambda kind 7's saver of its nested navigator (the
 * navigator's saved state), as navigation-compose's rememberNavController saves it.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class BinaryLambda(private val kind: Byte) : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, navigation: NavHostController) = navigation.saveState()
}
