/*
 * Material AlertDialog for the compiled composables: on dismiss, the confirm button, modifier,
 * dismiss button, icon, title and text (composable lambdas; null leaves a slot out).
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object Dialogs {
    @JvmStatic
    fun alertDialog(onDismiss: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
                    unused: Boolean, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            AlertDialog(onDismiss, confirmButton as @Composable () -> Unit, modifier ?: Modifier, dismissButton as (@Composable () -> Unit)?,
                icon as (@Composable () -> Unit)?, title as (@Composable () -> Unit)?, text as (@Composable () -> Unit)?)
        }
}
