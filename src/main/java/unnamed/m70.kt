/*
 * Minified holder of material controls, kept under its name for its callers: h a FilterChip (its
 * arguments in the minified order), g and k the selection bar's two icon buttons, l an
 * OutlinedTextField with label and placeholder.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The controls take their labels and contents as Any and cast them to composable lambdas, which
 * the compiler cannot check, so the unchecked-cast warning is silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object m70 {
    /**
     * Only selected, onClick, label and modifier reach FilterChip; changed, mask, leadingIcon and
     * unused are ignored, and a null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun h(changed: Int, mask: Int, label: Any, modifier: Modifier?, onClick: () -> Unit, composer: Composer,
          leadingIcon: Any?, selected: Boolean, unused: Boolean) =
        composeWith(composer) { FilterChip(selected, onClick, label as @Composable () -> Unit, modifier ?: Modifier) }

    /**
     * changed and mask are ignored; a null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun g(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { IconButton(onClick, modifier ?: Modifier, enabled, content = content as @Composable () -> Unit) }

    /**
     * Same body as g; callers reach the icon button under either name.
     */
    @JvmStatic
    fun k(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { IconButton(onClick, modifier ?: Modifier, enabled, content = content as @Composable () -> Unit) }

    /**
     * Only value, onValueChange, modifier, label, placeholder and singleLine are passed on; every
     * other argument leaves the library default in place.
     */
    @JvmStatic
    fun l(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
          label: Any, placeholder: Any, leadingIcon: Any?, isError: Boolean,
          visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
          interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composeWith(composer) {
            // Named arguments skip enabled, readOnly and textStyle, which come before label.
            OutlinedTextField(
                value, onValueChange, modifier,
                label = label as @Composable () -> Unit,
                placeholder = placeholder as @Composable () -> Unit,
                singleLine = singleLine,
            )
        }
}
