/*
 * ServerStatusPanel, moved here unchanged from ComposeHelpersKt.kt: the More tab's scaffold.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Builds a Scaffold whose top bar and content are remembered lambdas. The content receives the
 * session, user, saved status and three state holders, and through those it can open three dialogs
 * drawn after the scaffold: a server prompt, an error alert, and a confirm alert that is given
 * onConfirm.
 */
fun ServerStatusPanel(onConfirm: Supplier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2103253434)
    val dirty = changed or (if (composer.changedInstance(onConfirm)) 4 else 2)
    // Only bits 1 and 2 come from onConfirm; an unchanged instance with bit 0 clear gives 2 and
    // allows skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val navigation = composer.consume(NavigationLocals.local) as NavigationState
        val context = composer.consume(LocalContext.local) as Context

        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitialized("session")
            throw NullPointerException()
        }
        val user: JSONObject? = session.user()

        val inputs = arrayOf<Any>("status")

        var rememberedSaver: Any? = composer.rememberedValue()
        val empty = EmptyStore.marker
        if (rememberedSaver === empty) {
            rememberedSaver = ResponseHandler(1, null, 5)
            composer.updateRememberedValue(rememberedSaver)
        }
        // status is saved under the "status" input with a ResponseHandler saver that is created
        // once.
        val status = NavigationLocals.rememberSaveableValue(inputs, rememberedSaver as CoroutineMarker, composer)
        var rememberedScope: Any? = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = EffectHelpers.rememberScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope: TaskScope = rememberedScope as TaskScope
        var rememberedConfirm: Any? = composer.rememberedValue()
        if (rememberedConfirm === empty) {
            rememberedConfirm = SnapshotStateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedConfirm)
        }
        val confirmState: MutableLiveState = rememberedConfirm as MutableLiveState
        var rememberedPrompt: Any? = composer.rememberedValue()
        if (rememberedPrompt === empty) {
            rememberedPrompt = SnapshotStateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedPrompt)
        }
        val serverPromptState: MutableLiveState = rememberedPrompt as MutableLiveState
        var rememberedError: Any? = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = SnapshotStateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedError)
        }
        val errorState: MutableLiveState = rememberedError as MutableLiveState
        val containerColor = ColorUtils.transparent
        val contentColor = (composer.consume(ThemeLocals.local) as ThemeHolder).backgroundColor
        val modifier = ModifierHelpers.systemBarsPadding(ModifierCompanion.instance)
        val topBar = TopBarContent(11)
        topBar.first = navigation
        val topBarLambda = ComposableFactory.rememberLambda(-1368147958, topBar, composer)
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
            ComposableFactory.rememberLambda(-653596011, content, composer),
            composer,
            806879280,
            316
        )
        // A non-null prompt value opens the server dialog. It reads AppState.api three times, and
        // each read calls Checks.throwUninitialized("api") if it is missing.
        val serverValue = serverPromptState.value as String?
        if (serverValue != null) {
            composer.startReplaceGroup(1261496625)

            val api: ApiClient = AppState.api
                ?: run {
                Checks.throwUninitialized("api")
                throw NullPointerException()
            }
            val matches: Boolean
            // An empty configured server name counts as a match. Otherwise the value must equal it
            // ignoring case, and a difference is passed to the dialog as mismatch.
            if (api.serverName.length != 0) {
                val currentApi: ApiClient = AppState.api
                    ?: run {
                    Checks.throwUninitialized("api")
                    throw NullPointerException()
                }
                matches = serverValue.equals(currentApi.serverName, ignoreCase = true)
            } else {
                matches = true
            }

            val baseApi: ApiClient = AppState.api
                ?: run {
                Checks.throwUninitialized("api")
                throw NullPointerException()
            }
            val host = StringUtils.substringBefore(StringUtils.substringAfter(baseApi.baseUrl, "://"), '/')
            val mismatch = !matches
            val valueChanged = composer.changed(serverValue)
            var rememberedAccept: Any? = composer.rememberedValue()
            // The accept action is rebuilt whenever the prompt value changes and holds both that
            // value and serverPromptState; the dismiss action is created once.
            if (valueChanged || rememberedAccept === empty) {
                val accept = ServerActionLambda(4)
                rememberedAccept = accept
                accept.first = serverValue
                accept.second = serverPromptState
                composer.updateRememberedValue(rememberedAccept)
            }
            val onAccept: Supplier = rememberedAccept as Supplier
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val dismiss = ClearStateLambda(2)
                rememberedDismiss = dismiss
                dismiss.first = serverPromptState
                composer.updateRememberedValue(rememberedDismiss)
            }

            UiHelpers.ServerPromptDialog(
                host,
                serverValue,
                mismatch,
                onAccept,
                rememberedDismiss as Supplier,
                null,
                composer,
                24576,
                32
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1261496624)
            composer.end(false)
        }

        // The error alert shows the error text and is dismissed through a once-created action that
        // holds errorState.
        val errorValue = errorState.value as String?
        if (errorValue == null) {
            composer.startReplaceGroup(1261872561)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1261872562)
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val dismiss = ClearStateLambda(3)
                rememberedDismiss = dismiss
                dismiss.first = errorState
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss: Supplier = rememberedDismiss as Supplier
            val confirmButton = StateContent(29)
            confirmButton.first = errorState
            val confirmLambda = ComposableFactory.rememberLambda(1119160327, confirmButton, composer)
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
                ComposableFactory.rememberLambda(1566641676, text, composer),
                false,
                composer,
                1769526,
                156
            )
            composer.end(false)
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
            val onDismiss: Supplier = rememberedDismiss as Supplier
            val confirmButton = ConfirmContent(9)
            confirmButton.first = onConfirm
            confirmButton.second = confirmState
            val confirmLambda = ComposableFactory.rememberLambda(-1567831399, confirmButton, composer)
            val dismissButton = StateContent(28)
            dismissButton.first = confirmState
            AlertDialogs.AlertDialog(
                onDismiss,
                confirmLambda,
                null,
                ComposableFactory.rememberLambda(329665367, dismissButton, composer),
                NodeUtils.confirmDialogIcon,
                NodeUtils.confirmDialogTitle,
                NodeUtils.confirmDialogText,
                true,
                composer,
                14380086,
                4
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1262783900)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        val restart = StatusRestartLambda(9)
        restart.first = onConfirm
        restartScope.updateBlock = restart
    }
}
