/*
 * A section title in a settings page (notification settings' "Notify me about").
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContentKt {
    @JvmStatic
    fun sectionTitle(title: String, composer: Composer, changed: Int) = composeWith(composer) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}
