/*
 * Holder of the material AlertDialog for ServerStatusPanel's explicit-composer calls: buttons,
 * icon, title and text are composable lambdas (null = none). The last flag, true for the sign-out
 * confirm, is not used.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object AlertDialogs {
    fun AlertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?,
        dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, destructive: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest,
            confirmButton as @Composable () -> Unit,
            modifier ?: Modifier,
            dismissButton as (@Composable () -> Unit)?,
            icon as (@Composable () -> Unit)?,
            title as (@Composable () -> Unit)?,
            text as (@Composable () -> Unit)?,
        )
    }
}
