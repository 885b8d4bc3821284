/*
 * Name RequestCardContent gives clip and clickable (its defaults: enabled, no label, no role).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    @JvmStatic
    fun clickableDefault(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int) =
        modifier.clickable(onClick = onClick)
}
