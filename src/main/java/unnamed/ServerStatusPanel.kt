/*
 * ServerStatusPanel, moved here from ComposeHelpersKt.kt (names mended in place): the More tab's scaffold.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Intrinsics as Checks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import unnamed.AppContextHolder as AppState
import unnamed.ServerSettingsRepository as Session

/**
 * Builds a Scaffold whose top bar and content are remembered lambdas. The content receives the
 * session, user, status model and three state holders, and through those it can open three dialogs
 * drawn after the scaffold: a certificate trust prompt, an error alert, and a confirm alert that is
 * given onConfirm (sign-out).
 */
@OptIn(InternalComposeApi::class)
fun ServerStatusPanel(onConfirm: () -> Unit, composer: Composer, changed: Int) {
    // Opens the restart group that endRestartGroup closes at the end. Both calls run on every
    // path, the skip branch included, and the composer's group stack would go out of step without
    // either one.
    composer.startRestartGroup(-2103253434)
    val dirty = changed or (if (composer.changedInstance(onConfirm)) 4 else 2)
    // Only bits 1 and 2 come from onConfirm; an unchanged instance with bit 0 clear gives 2 and
    // allows skipping.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The navigator comes from LocalsHolder's composition local and is handed to both the top
        // bar and the content.
        val navigation = composer.consume(LocalsHolder.navigationKey)
        val context = composer.consume(LocalContext)

        // A missing session stops composition with Kotlin's uninitialized-property error naming
        // session. The NullPointerException after that call is never reached, because the call
        // always throws; it only gives the block the Nothing type.
        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitializedPropertyAccessException("session")
            throw NullPointerException()
        }
        // The user may be null and is passed to the content without a check.
        val user: JSONObject? = session.getCurrentUser()

        val inputs = arrayOf<Any>("status")

        // The five remembered slots (status model, scope, confirm flag, prompt, error) are read by
        // position. Their order must stay the same on every pass, since reordering them would hand
        // one slot's value to another slot's cast.
        var rememberedSaver: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedSaver === empty) {
            rememberedSaver = qf1()
            composer.updateRememberedValue(rememberedSaver)
        }
        // status, the model that holds the server's /status answer, is created once.
        val status = rememberedSaver as qf1
        var rememberedScope: Any? = composer.rememberedValue()
        if (rememberedScope === empty) {
            // The scope runs on the composition's coroutine context with a SupervisorJob that is a
            // child of the composition's Job. A failed launch in this scope therefore does not
            // cancel the other launches in it.
            rememberedScope = CoroutineScope(composer.applyCoroutineContext + SupervisorJob(composer.applyCoroutineContext[Job]))
            composer.updateRememberedValue(rememberedScope)
        }
        val scope: CoroutineScope = rememberedScope as CoroutineScope
        var rememberedConfirm: Any? = composer.rememberedValue()
        if (rememberedConfirm === empty) {
            // Starting at false keeps the sign-out confirm alert closed until something sets the
            // flag.
            rememberedConfirm = mutableStateOf(false)
            composer.updateRememberedValue(rememberedConfirm)
        }
        val confirmState = rememberedConfirm as MutableState<Boolean>
        var rememberedPrompt: Any? = composer.rememberedValue()
        if (rememberedPrompt === empty) {
            // Starts at null, so the trust dialog stays closed on the first composition.
            rememberedPrompt = mutableStateOf<String?>(null)
            composer.updateRememberedValue(rememberedPrompt)
        }
        val serverPromptState = rememberedPrompt as MutableState<String?>
        var rememberedError: Any? = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = mutableStateOf<String?>(null)
            composer.updateRememberedValue(rememberedError)
        }
        val errorState = rememberedError as MutableState<String?>
        val containerColor = Color.Transparent
        // Text in the scaffold defaults to the theme's onBackground color, while the transparent
        // container lets whatever is behind the scaffold show through.
        val contentColor = run { var color = Color.Unspecified; composeWith(composer) { color = MaterialTheme.colorScheme.onBackground }; color }
        val modifier = Modifier.systemBarsPadding()
        // The top bar and content objects are built fresh on each pass. composableLambda keeps one
        // remembered lambda per fixed key and swaps the new object in as its block, so each new
        // object replaces the old one without a new lambda being created.
        val topBar = TopBarContent(11)
        topBar.first = navigation
        val topBarLambda = composableLambda(composer, -1368147958, true, topBar)
        val content = StatusContent()
        content.context = context
        content.session = session
        content.user = user
        content.navigation = navigation
        content.status = status
        content.scope = scope
        content.errorState = errorState
        content.serverPromptState = serverPromptState
        content.confirmState = confirmState

        UiHelpers.Scaffold(
            modifier,
            topBarLambda,
            null,
            null,
            null,
            0,
            containerColor,
            contentColor,
            null,
            composableLambda(composer, -653596011, true, content),
            composer,
            806879280,
            316
        )
        // A non-null prompt value (a certificate fingerprint) opens the trust dialog. It reads AppState.api three times, and
        // each read calls Checks.throwUninitializedPropertyAccessException("api") if it is missing.
        val serverValue = serverPromptState.value as String?
        if (serverValue != null) {
            // Each branch uses its own replace-group key. When the prompt returns to null, the
            // remembered accept and dismiss actions are dropped with the old group and are built
            // fresh when the dialog opens again.
            composer.startReplaceGroup(1261496625)

            val api: ApiClient = AppState.api
                ?: run {
                Checks.throwUninitializedPropertyAccessException("api")
                throw NullPointerException()
            }
            val matches: Boolean
            // An empty pinned certificate counts as a match. Otherwise the value must equal it
            // ignoring case, and a difference is passed to the dialog as mismatch.
            if (api.pinnedCert.length != 0) {
                val currentApi: ApiClient = AppState.api
                    ?: run {
                    Checks.throwUninitializedPropertyAccessException("api")
                    throw NullPointerException()
                }
                matches = serverValue.equals(currentApi.pinnedCert, ignoreCase = true)
            } else {
                matches = true
            }

            val baseApi: ApiClient = AppState.api
                ?: run {
                Checks.throwUninitializedPropertyAccessException("api")
                throw NullPointerException()
            }
            val host = baseApi.baseUrl.substringAfter("://").substringBefore('/')
            val mismatch = !matches
            // changed is called on every pass of this branch, even when an action is already
            // remembered, so the slot order stays fixed.
            val valueChanged = composer.changed(serverValue)
            var rememberedAccept: Any? = composer.rememberedValue()
            // The accept action is rebuilt whenever the prompt value changes and holds both that
            // value and serverPromptState; the dismiss action is created once.
            if (valueChanged || rememberedAccept === empty) {
                val accept = SettingsSaveAction(4)
                rememberedAccept = accept
                accept.result = serverValue
                accept.second = serverPromptState
                composer.updateRememberedValue(rememberedAccept)
            }
            val onAccept = rememberedAccept as () -> Unit
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val dismiss = ClearStateLambda(2)
                rememberedDismiss = dismiss
                dismiss.first = serverPromptState
                composer.updateRememberedValue(rememberedDismiss)
            }

            // The dialog receives the host, the fingerprint and the mismatch flag, together with
            // the accept and dismiss actions.
            UiHelpers.ServerPromptDialog(
                host,
                serverValue,
                mismatch,
                onAccept,
                rememberedDismiss as () -> Unit,
                null,
                composer,
                24576,
                32
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1261496624)
            composer.endReplaceGroup()
        }

        // The error alert shows the error text and is dismissed through a once-created action that
        // holds errorState.
        val errorValue = errorState.value as String?
        if (errorValue == null) {
            composer.startReplaceGroup(1261872561)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1261872562)
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val dismiss = ClearStateLambda(3)
                rememberedDismiss = dismiss
                dismiss.first = errorState
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            // The confirm button object is rebuilt on each pass and holds errorState. The title
            // comes from NodeUtils.errorDialogTitle, and the text comes from a MessageContent that
            // holds the error string.
            val confirmButton = StateContent(29)
            confirmButton.first = errorState
            val confirmLambda = composableLambda(composer, 1119160327, true, confirmButton)
            val title = NodeUtils.errorDialogTitle
            val text = MessageContent(5)
            text.first = errorValue
            AlertDialogs.AlertDialog(
                onDismiss,
                confirmLambda,
                null,
                null,
                null,
                title,
                composableLambda(composer, 1566641676, true, text),
                false,
                composer,
                1769526,
                156
            )
            composer.endReplaceGroup()
        }
        // The confirm alert appears while confirmState is true; its confirm button holds onConfirm
        // and confirmState, and its dismiss button holds confirmState.
        if (confirmState.value as Boolean) {
            composer.startReplaceGroup(1262231325)
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val dismiss = ClearStateLambda(4)
                rememberedDismiss = dismiss
                dismiss.first = confirmState
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            // onConfirm reaches only this confirm button; no other object built in this function
            // is given it.
            val confirmButton = ConfirmContent(9)
            confirmButton.first = onConfirm
            confirmButton.second = confirmState
            val confirmLambda = composableLambda(composer, -1567831399, true, confirmButton)
            val dismissButton = StateContent(28)
            dismissButton.first = confirmState
            // Unlike the error alert, this alert passes an icon and a fixed title and text from
            // NodeUtils, plus a dismiss button that holds confirmState.
            AlertDialogs.AlertDialog(
                onDismiss,
                confirmLambda,
                null,
                composableLambda(composer, 329665367, true, dismissButton),
                NodeUtils.confirmDialogIcon,
                NodeUtils.confirmDialogTitle,
                NodeUtils.confirmDialogText,
                true,
                composer,
                14380086,
                4
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1262783900)
            composer.endReplaceGroup()
        }
    } else {
        // When onConfirm is unchanged and nothing else forces a run, the whole body keeps its
        // previous output, the dialogs included.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this body read state that could invalidate it.
    // Otherwise the scope is given a StatusRestartLambda holding onConfirm, which Compose calls to
    // rerun this function on its own.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        val restart = StatusRestartLambda(9)
        restart.first = onConfirm
        restartScope.updateScope(restart)
    }
}
