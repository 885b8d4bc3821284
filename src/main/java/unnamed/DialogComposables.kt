/*
 * SettingsScreens' dialogs (a service's delete confirm, the job schedule, override rule and media
 * server library editors): the material AlertDialog with its confirm and dismiss buttons, title and
 * text; narrow says whether it keeps the platform's default width (the editors are wide).
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

@Suppress("UNCHECKED_CAST")
object DialogComposables {
    @JvmStatic
    fun showDialog(
        onDismiss: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        narrow: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = onDismiss as () -> Unit,
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton as (@Composable () -> Unit)?,
            icon = icon as (@Composable () -> Unit)?,
            title = title as (@Composable () -> Unit)?,
            text = text as (@Composable () -> Unit)?,
            properties = DialogProperties(usePlatformDefaultWidth = narrow),
        )
    }
}
