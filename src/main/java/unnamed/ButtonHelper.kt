/*
 * The decompiled holder of the filled button (InputComponents.button) under MovieDetailsScreen's name.
 */
package unnamed

import androidx.compose.runtime.Composer

object ButtonHelper {
    @JvmStatic
    fun filledButton(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        InputComponents.button(onClick, modifier, enabled, content, composer, changed, default)
}
