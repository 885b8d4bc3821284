/*
 * The entry composables of the app's own settings screens, for the navigator's routes:
 * AppSettingsScreen is the settings column (ScreenContent variant 0: appearance, privacy,
 * browsing, backup; the app lock's PIN dialog while LockDialogs.openMode is set) and
 * NotificationSettingsScreen the notification settings
 * (NotificationSettingsContent2 kind 0, and the entry of the server push setup) and PushSetupScreen
 * the server push setup (ComposeContent variant 3), each under its header, with the values they need.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.raldevex.seerrctrl.R

/** Appearance, privacy, browsing and backup; messages (the backup's) in its snackbar (the main screen's scaffold has the insets). */
@Composable
fun AppSettingsScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val host = remember(scope) { MessageHost(scope, snackbar) }
    CompositionLocalProvider(LocalMessageHost provides host) {
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }, contentWindowInsets = WindowInsets(0)) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                LocalsHolder.header(stringResource(R.string.app_settings), null, null, currentComposer, 0, 6)
                val column = ScreenContent(0.toByte())
                column.first = AppContextHolder.settings
                column.second = AppContextHolder.lockManager.vault
                column.flag = false
                column.third = context
                column.fourth = scope
                column.fifth = AppContextHolder.lockManager
                column.invoke(this, currentComposer, 0)
            }
            LockDialogs.openMode.value?.let { mode -> key(mode) { LockDialogForMode(mode, currentComposer, 0) } }
        }
    }
}

/**
 * The notification settings: whether Android allows notifications and whether the app may run
 * unrestricted in the background are read again each time the screen resumes (back from Android's
 * settings).
 */
@Composable
fun NotificationSettingsScreen() {
    val context = LocalContext.current
    val resumed = remember { mutableIntStateOf(0) }
    LifecycleResumeEffect(Unit) {
        resumed.intValue++
        onPauseOrDispose {}
    }
    resumed.intValue
    val allowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
    val backgroundAllowed = remember { mutableStateOf(ignoresBatteryOptimizations(context)) }
    backgroundAllowed.value = ignoresBatteryOptimizations(context)
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { resumed.intValue++ }
    val batteryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        backgroundAllowed.value = ignoresBatteryOptimizations(context)
    }
    val asked = remember { mutableStateOf(false) }
    val askPermission = remember(context) {
        val ask = BatteryAndNotificationPermission(1.toByte())
        ask.context = context
        ask.launcher = permissionLauncher
        ask.state = asked
        ask
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        LocalsHolder.header(stringResource(R.string.notification_settings), null, null, currentComposer, 0, 6)
        val rows = NotificationSettingsContent2(0.toByte())
        rows.viewModel = AppContextHolder.settings
        rows.enabled = allowed
        rows.state = askPermission
        rows.context = context
        rows.subscriptions = AppContextHolder.session
        rows.tokenValue = batteryLauncher
        rows.backgroundAllowed = backgroundAllowed
        rows.errorMessage = { context.getString(R.string.check_info) }
        rows.invoke(currentComposer, 0)
        val navigation = LocalsHolder.navigationKey.current
        ListItem(
            headlineContent = { Text(stringResource(R.string.push_setup)) },
            modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "settings/push") },
            supportingContent = { Text(stringResource(R.string.push_setup_summary)) },
        )
    }
}

/**
 * The server push setup: registers with the UnifiedPush distributor while there is no endpoint,
 * then shows the setup with it; the automatic setup only for an account that may change the
 * server's settings (MANAGE_SETTINGS, 4), with its message (push_auto_done) in the snackbar.
 */
@Composable
fun PushSetupScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val host = remember(scope) { MessageHost(scope, snackbar) }
    val endpoint = UnifiedPushHelper.endpointState.value ?: UnifiedPushHelper.endpoint()
    LaunchedEffect(Unit) {
        if (UnifiedPushHelper.endpoint() == null || !UnifiedPushHelper.isPushSupported()) UnifiedPushHelper.register(context)
    }
    val webhook = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }, contentWindowInsets = WindowInsets(0)) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            LocalsHolder.header(stringResource(R.string.push_setup), null, null, currentComposer, 0, 6)
            val setup = ComposeContent(3.toByte())
            setup.first = endpoint
            setup.second = AppContextHolder.session.checkPermissions(longArrayOf(4L), false)
            setup.third = scope
            setup.fourth = webhook
            setup.fifth = loading
            setup.sixth = host
            setup.seventh = context
            setup.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

private fun ignoresBatteryOptimizations(context: Context): Boolean =
    context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) ?: false
