/*
 * material3's Icon for explicit-composer code: vector and description; the caller defaults the
 * modifier and the tint (default bits 2 and 3).
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Icon(imageVector, contentDescription) }
}
