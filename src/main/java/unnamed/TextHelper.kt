/*
 * A settings form's section title, as SettingsContentLambda names it (FilterComponents.sectionHeader).
 */
package unnamed

import androidx.compose.runtime.Composer

object TextHelper {
    @JvmStatic
    fun sectionHeader(text: String, composer: Composer, changed: Int) = FilterComponents.sectionHeader(text, composer, changed)
}
