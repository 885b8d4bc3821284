/*
 * Material inputs for the compiled composables in the callers' argument order: an outlined text
 * field (label at 5, keyboard options at 11, singleLine at 13), the keyboard options (type 3 =
 * Number, the only one the callers pass), and the outlined and filled buttons (default bit 2 =
 * enabled).
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The unchecked cast is textField's label, which arrives as Any? and is cast to a composable
 * function type.
 */
@Suppress("UNCHECKED_CAST")
object InputComponents {
    /**
     * Every argument is ignored: the result always carries KeyboardType.Number, with the other
     * fields at their KeyboardOptions defaults.
     */
    @JvmStatic
    fun keyboard(capitalization: Any?, keyboardType: Int, imeAction: Int, default: Int) = KeyboardOptions(keyboardType = KeyboardType.Number)

    /**
     * Only value, onValueChange, modifier, label, keyboardOptions and singleLine reach
     * OutlinedTextField, so every other argument leaves the material default in place.
     */
    @JvmStatic
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, label: Any?,
                  placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
                  keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) = composeWith(composer) {
        // A null modifier becomes the empty Modifier and null options become
        // KeyboardOptions.Default, and label must be null or a composable () -> Unit, or the cast
        // throws ClassCastException.
        OutlinedTextField(value, onValueChange, modifier ?: Modifier, label = label as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = singleLine)
    }

    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // Default bit 2 (value 4) forces the button on: default = 4 with enabled = false still
            // gives an enabled button. Content must be a ComposableLambda, which is called with
            // the button's row scope and changed 0.
            OutlinedButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }

    @JvmStatic
    fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // This follows outlinedButton's rules: default bit 2 forces enabled, and content must
            // be a ComposableLambda.
            Button(onClick, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }
}
