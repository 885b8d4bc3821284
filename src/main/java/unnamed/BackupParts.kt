/*
 * The parts of SeerrUi.kt's BackupSection: the settings group it sits in (SettingsGroup), the
 * export and import rows, writing the backup to the picked document (exportBackup), reading a
 * picked one into the preview or refusing it (readBackupPreview), and the restore dialog, whose
 * confirm runs ActionRunner id 9. LocalMessageHost is the screen's message host.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.OffsetDateTime

val LocalMessageHost = staticCompositionLocalOf<MessageHost> { error("no message host") }

/** A titled group of settings rows in a card; subtitle, when given, under the title. */
@Composable
fun SettingsGroup(title: String, subtitle: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, Modifier.padding(start = 4.dp, bottom = 6.dp), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelLarge)
        if (subtitle != null) {
            Text(subtitle, Modifier.padding(start = 4.dp, bottom = 6.dp), style = MaterialTheme.typography.bodySmall)
        }
        Card(Modifier.fillMaxWidth()) { content() }
    }
}

/** Export picks a new document named after today; import picks any file (a wrong one is refused). */
@Composable
fun BackupActions(exportLauncher: ActivityResultLauncher<String>, importLauncher: ActivityResultLauncher<String>) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.backup_export)) },
        modifier = Modifier.clickable { exportLauncher.launch("seerrctrl-backup-${LocalDate.now()}.json") },
        supportingContent = { Text(stringResource(R.string.backup_export_summary)) },
    )
    ListItem(
        headlineContent = { Text(stringResource(R.string.backup_import)) },
        modifier = Modifier.clickable { importLauncher.launch("*/*") },
        supportingContent = { Text(stringResource(R.string.backup_import_summary)) },
    )
}

/** Writes the current settings to the picked document, then says whether it worked. */
fun exportBackup(scope: CoroutineScope, context: Context, messageHost: MessageHost, uri: Uri?) {
    if (uri == null) return
    val saved = runCatching {
        val json = SettingsBackup.exportSettings(AppContextHolder.settings, AppContextHolder.lockManager, OffsetDateTime.now().toString())
        context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(json.toByteArray()) }
    }.isSuccess
    scope.launch { messageHost.showMessage(context.getString(if (saved) R.string.backup_saved else R.string.backup_save_failed)) }
}

/** Reads the picked document into pendingImport; a file that is not this app's backup is refused. */
fun readBackupPreview(scope: CoroutineScope, context: Context, pendingImport: MutableState<SettingsSnapshot?>, messageHost: MessageHost, uri: Uri?) {
    if (uri == null) return
    val text = runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() } }.getOrDefault("")
    try {
        pendingImport.value = SettingsBackup.parseSettings(text)
    } catch (e: ImportException) {
        val message = context.getString(if (e.incompatible) R.string.backup_incompatible else R.string.backup_not_a_backup)
        scope.launch { messageHost.showMessage(message) }
    }
}

@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) = AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, title = title, text = text)

/** Applies the previewed settings through ActionRunner id 9, which closes the dialog and reports. */
@Composable
fun RestoreBackupButton(preview: SettingsSnapshot, context: Context, scope: CoroutineScope, messageHost: MessageHost, pendingImport: MutableState<SettingsSnapshot?>) {
    TextButton({
        val restore = ActionRunner(9.toByte())
        restore.firstArg = preview
        restore.secondArg = pendingImport
        restore.thirdArg = scope
        restore.fourthArg = messageHost
        restore.fifthArg = context
        restore.invoke()
    }) { Text(stringResource(R.string.backup_restore)) }
}

@Composable
fun CancelRestoreButton(pendingImport: MutableState<SettingsSnapshot?>) {
    TextButton({ pendingImport.value = null }) { Text(stringResource(R.string.cancel)) }
}

@Composable
fun RestoreBackupTitle() = Text(stringResource(R.string.backup_restore_title))

/** The backup's lines, one setting each, under the date it was made when it carries one. */
@Composable
fun BackupPreviewText(preview: SettingsSnapshot, lines: List<String>) {
    Column {
        if (preview.createdAt.isNotEmpty()) Text(preview.createdAt, style = MaterialTheme.typography.bodySmall)
        for (line in lines) Text(line)
    }
}
