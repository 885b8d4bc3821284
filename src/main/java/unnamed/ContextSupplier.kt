/*
 * Kind 3: the factory of SettingsContentLambda kind 7's nested navigator, a NavHostController on
 * context with the compose and dialog navigators (as rememberNavController makes it).
 */
package unnamed

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class ContextSupplier(private val kind: Byte) : () -> NavHostController {
    @JvmField var context: Context? = null

    override fun invoke() = navigator(context!!)

    companion object {
        fun navigator(context: Context) = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
