/*
 * The Discord IDs field's keyboard options: autoCorrect (false there); the other values and the
 * mask are the minified defaults.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions

class ErrorTag(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options = KeyboardOptions(autoCorrectEnabled = autoCorrect)
}
