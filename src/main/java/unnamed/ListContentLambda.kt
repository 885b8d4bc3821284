/*
 * Content of ScreenLambda kind 0 (kind 4 here): gets the item list and the navigator. Its body was
 * not recovered (ScreenLambda named it ContentLambda, which ContentLambda.java, another lambda group, holds).
 * Kind 2 is the collection request dialog's text (MovieListContent): the titles of the items.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class ListContentLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int): Unit = if (kind.toInt() == 2) composeWith(composer) {
        Column(Modifier.verticalScroll(rememberScrollState())) { for (item in items!!) Text((item as MediaItem).title) }
    } else TODO("ListContentLambda kind $kind: body not recovered")
}
