/*
 * The section titles of DiscoverFiltersContent (release year, genres, runtime, rating, services).
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object FilterComponents {
    @JvmStatic
    fun sectionHeader(text: String, composer: Composer, changed: Int) = composeWith(composer) {
        Text(text, style = MaterialTheme.typography.titleSmall)
    }
}
