/*
 * The settings backup section of SeerrUi.kt: export and import rows, then the restore dialog of a
 * picked backup (its parts are in BackupParts.kt).
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.renderscript.RenderScript
import android.view.DragEvent
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.raldevex.seerrctrl.R
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

@Composable
fun BackupSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messageHost = LocalMessageHost.current
    // Holds the preview read from a chosen backup file. The restore dialog below is shown while
    // this is non-null, and dismissing or cancelling sets it back to null.
    val pendingImport = remember { mutableStateOf<SettingsSnapshot?>(null) }
    // Export hands the launcher's result to exportBackup with the scope, context and message host.
    // Nothing is written until the user picks a target document.
    val exportLauncher = rememberLauncherForActivityResult(BackupDocumentContract(0)) { result ->
        exportBackup(scope, context, messageHost, result)
    }
    // Import only reads the chosen file into pendingImport as a preview. The settings are applied
    // later, from the dialog's confirm button.
    val importLauncher = rememberLauncherForActivityResult(BackupDocumentContract(1)) { result ->
        readBackupPreview(scope, context, pendingImport, messageHost, result)
    }
    SettingsGroup(stringResource(R.string.backup_title), null) {
        BackupActions(exportLauncher, importLauncher)
    }
    Text(
        stringResource(R.string.backup_footer),
        Modifier.padding(horizontal = 20.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    val preview = pendingImport.value
    if (preview != null) {
        val on = stringResource(R.string.backup_on)
        val off = stringResource(R.string.backup_off)
        // Indexed by posterSize, so posterSize must be 0, 1 or 2, giving the small, medium and
        // large labels.
        val posterSizes = listOf(
            stringResource(R.string.small),
            stringResource(R.string.medium),
            stringResource(R.string.large)
        )
        // One line per setting contained in the backup.
        val lines = buildList {
            // Each setting is listed only when the backup carries a value for it. For example, a
            // backup with posterSize 1 and hideAvailable false, and nothing else, yields two
            // lines: the medium poster size and the hide-available option with the off label.
            val posterSize = preview.posterSize
            if (posterSize != null) {
                add(stringResource(R.string.poster_size) + ": " + posterSizes[posterSize.toInt()])
            }
            val hideAvailable = preview.hideAvailable
            if (hideAvailable != null) {
                add(stringResource(R.string.hide_available_titles) + ": " + (if (hideAvailable) on else off))
            }
            val openLinks = preview.useCustomTabs
            if (openLinks != null) {
                add(stringResource(R.string.open_links_in_the_app) + ": " + (if (openLinks) on else off))
            }
            val notifyOwnRequests = preview.notifyMine
            if (notifyOwnRequests != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.your_requests)) +
                        ": " + (if (notifyOwnRequests) on else off)
                )
            }
            val notifyApprovals = preview.notifyPending
            if (notifyApprovals != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.requests_to_approve)) +
                        ": " + (if (notifyApprovals) on else off)
                )
            }
            val notifyIssues = preview.notifyIssues
            if (notifyIssues != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.issues)) +
                        ": " + (if (notifyIssues) on else off)
                )
            }
            val interval = preview.notifyEveryMinutes
            if (interval != null) {
                add(stringResource(R.string.backup_line_interval, interval.toInt()))
            }
            // The two privacy options are listed only when true; a stored false is left out just
            // like a missing value.
            if (preview.hideScreenshots == true) {
                add(stringResource(R.string.hide_screenshots) + ": " + on)
            }
            if (preview.hideRecents == true) {
                add(stringResource(R.string.hide_recents) + ": " + on)
            }
        }
        // The confirm button receives the preview together with the context, scope, message host
        // and pendingImport. The cancel button and an outside dismissal both go through
        // pendingImport.
        AppAlertDialog(
            onDismissRequest = { pendingImport.value = null },
            confirmButton = { RestoreBackupButton(preview, context, scope, messageHost, pendingImport) },
            dismissButton = { CancelRestoreButton(pendingImport) },
            title = { RestoreBackupTitle() },
            text = { BackupPreviewText(preview, lines) }
        )
    }
}

