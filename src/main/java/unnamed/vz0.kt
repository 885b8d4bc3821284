/*
 * Minified holder of material3's Icon: a is IconComposables.Icon (vector, description, modifier,
 * packed tint; default bit 3 = the tint's default).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object vz0 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconComposables.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** a with the icon as the manage panel holds it (w01). */
    @JvmStatic
    fun a(icon: w01, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        a(icon.vector, contentDescription, modifier, tint, composer, changed, default)
}
