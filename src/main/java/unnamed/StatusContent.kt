/*
 * The More tab's body, the content of ServerStatusPanel's scaffold: loads GET /status into the
 * status model while the tab shows, draws the account, server and certificate rows
 * (PersonPageRenderer's default case), the rows that open the app settings, the notification
 * settings, the watchlist and the requests list (with the pending count), the sign-out row, which opens the confirm, and the app-lock row: with no PIN it opens the set-PIN dialog,
 * else a choice of change or turn off (LockDialogForMode) and, where a strong biometric can be
 * used, of turning fingerprint unlock on (the prompt's cipher wraps the vault's key; a failure
 * shows lock_fingerprint_setup_failed in a snackbar); last, for who may view or manage issues, the
 * row that opens the issues list.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class StatusContent : (PaddingValues, Composer, Int) -> Unit {
    lateinit var context: Context
    lateinit var session: ServerSettingsRepository
    var user: JSONObject? = null
    lateinit var navigation: NavHostController
    lateinit var status: qf1
    lateinit var scope: CoroutineScope
    lateinit var errorState: MutableState<String?>
    lateinit var serverPromptState: MutableState<String?>
    lateinit var confirmState: MutableState<Boolean>
    private val snackbar = SnackbarHostState()

    /** Shows the fingerprint prompt whose success turns fingerprint unlock on. */
    private fun enableFingerprint(vault: LockStorage) {
        val reporter = FingerprintSetupErrorReporter(snackbar, context)
        val failed = { scope.launch { reporter.report() }; Unit }
        runCatching {
            showBiometricPrompt(
                LockDialogs.findActivity(context) as MainActivity, context.getString(R.string.lock_fingerprint_title),
                vault.biometricSetupCipher(), context.getString(R.string.lock_fingerprint_subtitle),
                { message -> if (message != null) failed() },
                { cipher -> runCatching { vault.wrapBiometricKey(cipher) }.onFailure { failed() } },
            )
        }.onFailure { failed() }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        LaunchedEffect(status) {
            // A failed read keeps the last answer; the server row then shows the bare address.
            runCatching { AppContextHolder.api.getObject("/status", emptyMap()) }.onSuccess { status.c.value = it }
        }
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            val rows = PersonPageRenderer(7.toByte())
            rows.personData = session
            rows.castList = status
            rows.crewList = navigation
            rows.expandedState = serverPromptState
            rows.collapsedState = errorState
            rows.invoke(this, currentComposer, 0)
            ListItem(
                headlineContent = { Text(stringResource(R.string.app_settings)) },
                modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "settings/app") },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.notifications)) },
                modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "settings/notifications") },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.watchlist)) },
                modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "watchlist") },
            )
            // The requests list, with the pending count (PendingCountFetcher: all pending for a manager, else the user's own).
            val pending = remember { mutableStateOf<Int?>(null) }
            LaunchedEffect(session.getCurrentUser()) {
                // A fetch cancelled by the user read again must not clear the count the next one sets.
                pending.value = try {
                    PendingCountFetcher(session, session.hasPermission(longArrayOf(16L), false)).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            ListItem(
                headlineContent = { Text(stringResource(R.string.requests)) },
                trailingContent = { pending.value?.takeIf { it > 0 }?.let { Badge { Text(it.toString()) } } },
                modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "requests") },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.sign_out)) },
                modifier = Modifier.clickable { confirmState.value = true },
            )
            val lockChoice = remember { mutableStateOf(false) }
            ListItem(
                headlineContent = { Text(stringResource(R.string.lock_menu)) },
                modifier = Modifier.clickable {
                    if (AppContextHolder.lockManager.vault.enabled.value) lockChoice.value = true else LockDialogs.openMode.value = LockMode.SET
                },
            )
            if (session.checkPermissions(longArrayOf(1048576L, 2097152L), true)) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.issues)) },
                    modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "issues") },
                )
            }
            // The server's settings (SettingsScreens.settingsOverview), for an admin only.
            if (session.checkPermissions(longArrayOf(2L), false)) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.settings)) },
                    modifier = Modifier.clickable { LocalsHolder.navigate(navigation, "admin") },
                )
            }
            if (lockChoice.value) {
                val choose = { mode: LockMode -> lockChoice.value = false; LockDialogs.openMode.value = mode }
                AlertDialog(
                    onDismissRequest = { lockChoice.value = false },
                    title = { Text(stringResource(R.string.lock_menu)) },
                    text = {
                        Column {
                            TextButton({ choose(LockMode.CHANGE) }) { Text(stringResource(R.string.lock_change_title)) }
                            TextButton({ choose(LockMode.DISABLE) }) { Text(stringResource(R.string.lock_disable_title)) }
                            val vault = AppContextHolder.lockManager.vault
                            if (canUseBiometrics(context) && !vault.biometricEnabled.value) {
                                TextButton({ lockChoice.value = false; enableFingerprint(vault) }) { Text(stringResource(R.string.lock_fingerprint_title)) }
                            }
                        }
                    },
                    confirmButton = {},
                    dismissButton = { TextButton({ lockChoice.value = false }) { Text(stringResource(R.string.lock_cancel)) } },
                )
            }
            SnackbarHost(snackbar)
            LockDialogs.openMode.value?.let { mode -> key(mode) { LockDialogForMode(mode, currentComposer, 0) } }
        }
    }
}
