/*
 * The section list of ScreenLambda kind 4: the sections, the map read from state and a modifier
 * (default bit 3 = the last parameter). Its body was not recovered.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SectionViews {
    @JvmStatic
    fun SectionList(sections: List<*>?, values: Map<*, *>?, modifier: Modifier, composer: Composer, changed: Int, default: Int): Unit =
        TODO("SectionViews.SectionList: body not recovered")
}
