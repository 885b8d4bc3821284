/*
 * Content of ScreenLambda kind 0 (kind 4 here): gets the item list and the navigator. Its body was
 * not recovered (ScreenLambda named it ContentLambda, which ContentLambda.java, another lambda group, holds).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

class ListContentLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int): Unit = TODO("ListContentLambda kind $kind: body not recovered")
}
