/*
 * Kind 2: the restore half of SettingsContentLambda kind 7's saver of its nested navigator: a new
 * navigator on context (ContextSupplier kind 3) given the saved state.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController

class ContextProviderLambda(private val kind: Byte) : (Bundle) -> NavHostController {
    @JvmField var context: Context? = null

    override fun invoke(state: Bundle) = ContextSupplier.navigator(context!!).apply { restoreState(state) }
}
