/*
 * Kind 16: the lazy list content of SettingsContentLambda's default kind, over its items, the
 * navigator, the screen's message host and shared state. Its rows are not in the recovered code; it
 * adds none until the screen that creates the default kind is brought in. ListItemLambda.java, left
 * out, is another class of this name.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

class ListItemLambda(private val kind: Byte) : (LazyListScope) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var navigation: NavHostController? = null
    @JvmField var actionState: MessageHost? = null
    @JvmField var sharedState: SharedState? = null

    override fun invoke(scope: LazyListScope) = Unit
}
