/* Minified holder kept under its name for the profile header (ProfileHelpers): a semantics Role by its number (0 Button). */
package unnamed

import androidx.compose.ui.semantics.Role

object SemanticRole {
    @JvmStatic fun of(value: Int) = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        else -> Role.Image
    }
}
