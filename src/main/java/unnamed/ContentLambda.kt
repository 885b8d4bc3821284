/*
 * Content of ScreenLambda kind 0 (kind 4 here): gets the item list and the navigator. Its body was
 * not recovered (ContentLambda.java, left out, is another lambda group under the same name).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

class ContentLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int): Unit = TODO("ContentLambda kind $kind: body not recovered")
}
