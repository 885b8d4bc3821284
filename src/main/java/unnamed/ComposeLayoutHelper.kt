/* Minified holder kept under its name for the profile header (ProfileHelpers): clip, and clickable with a shared interaction source. */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object ComposeLayoutHelper {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /** mask bit 3 set: enabled takes its default (true). */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
                  onClick: Supplier, mask: Int) =
        modifier.clickable(interactionSource, indication, mask and 8 != 0 || enabled, null, role) { onClick.invoke() }
}
