/*
 * Gathers the Compose screens for server setup and sign-in. Setup starts in SetupScreen and goes
 * to submitServerUrl, then connectToServer and fetchServerSettings, then ServerLoginOptions and
 * the login forms, and ends in submitSetup. Along the way the same MutableState holders
 * (serverUrl, busy, error, settings, certPrompt, httpPrompt) are passed down, so dialogs and steps
 * read and write one shared set of values. The global api client carries the probed address, pin
 * and flags from fetchServerSettings, which resets it, to submitSetup, which persists it. The
 * library copies that stood here are in SeerrUiLibrary.kt, the composable singletons in
 * SeerrUiSingletons.kt and the backup section in BackupSection.kt.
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
import androidx.compose.runtime.currentComposer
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
import unnamed.AppContextHolder.api
import unnamed.AppContextHolder.appContext
import unnamed.AppContextHolder.prefs
import unnamed.AppContextHolder.session

@Composable
fun SubtitleText(text: String?) {
    // Null text draws nothing, so callers can pass their error state straight in.
    if (text != null) {
        Text(
            text,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}


@Composable
fun LoginForm(
    type: MediaServerType,
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit,
    onOpenUrl: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val quickConnectCode = remember { mutableStateOf<String?>(null) }
    // The running quick-connect polling job, kept so that both cancel and disposal can stop it.
    val quickConnectJob = remember { mutableStateOf<Job?>(null) }
    // Cancels polling when the form leaves composition, so the job does not outlive the screen.
    DisposableEffect(Unit) {
        onDispose { quickConnectJob.value?.cancel() }
    }

    // A non-null code switches the form to the waiting view. The return below means the credential
    // fields are not composed at all in this mode.
    if (quickConnectCode.value != null) {
        Text(
            stringResource(R.string.quick_connect),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.in_jellyfin_on_a_signed_in_device),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            quickConnectCode.value!!,
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 6.sp,
            textAlign = TextAlign.Center
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            Text(
                stringResource(R.string.waiting_for_approval),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        SubtitleText(error.value)
        // Cancelling stops the poll and clears the code, so the next composition shows the
        // credential fields again.
        SecondaryButton(
            onClick = {
                quickConnectJob.value?.cancel()
                quickConnectCode.value = null
            },
            modifier = Modifier.fillMaxWidth()
        ) { CancelLabel() }
        return
    }

    OutlinedTextField(
        value = username.value,
        onValueChange = { username.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { UsernameLabel(type) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true
    )

    // The keyboard's Go action starts the same sign-in as the button below.
    PasswordField(
        value = password.value,
        label = stringResource(R.string.password),
        onValueChange = { password.value = it },
        onDone = { signInWithMediaServer(scope, onLogin, loading, error, username, password) }
    )
    SubtitleText(error.value)
    // Disabled while a request runs or while the username is blank; an empty password is accepted
    // here.
    PrimaryButton(
        onClick = { signInWithMediaServer(scope, onLogin, loading, error, username, password) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value && !username.value.isBlank()
    ) { ScreenLambda(9).also { it.payload = type; it.extra = loading }(this, currentComposer, 0) }

    // Quick connect is offered only when the type is MediaServerType.Jellyfin; other server types
    // get just the credential fields.
    if (type == MediaServerType.Jellyfin) {
        OutlinedActionButton(
            onClick = { startQuickConnect(scope, quickConnectJob, onLogin, error, quickConnectCode) },
            modifier = Modifier.fillMaxWidth()
        ) { QuickConnectLabel() }
    }

    // The link appears only when settings carry jellyfinForgotPasswordUrl, and the URL is passed
    // to onOpenUrl unchanged.
    val forgotPasswordUrl = settings.optNonEmptyString("jellyfinForgotPasswordUrl")
    if (forgotPasswordUrl != null) {
        TextButton(onClick = { onOpenUrl(forgotPasswordUrl) }) { ForgotPasswordLabel() }
    }
}

@Composable
fun LocalLoginForm(
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit
) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Informational text shown in the primary colour below any error. requestPasswordReset
    // receives it along with error.
    val message = remember { mutableStateOf<String?>(null) }
    OutlinedTextField(
        value = email.value,
        onValueChange = { email.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { EmailLabel() },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        singleLine = true
    )
    PasswordField(
        value = password.value,
        label = stringResource(R.string.password),
        onValueChange = { password.value = it },
        onDone = { signInLocally(scope, onLogin, loading, error, email, password) }
    )
    SubtitleText(error.value)
    val text = message.value
    if (text != null) {
        Text(
            text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // Requires a non-blank email and a non-empty password; a password made only of spaces still
    // enables the button.
    PrimaryButton(
        onClick = { signInLocally(scope, onLogin, loading, error, email, password) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value && !email.value.isBlank() && password.value.isNotEmpty()
    ) { authButtonContent(4, loading)(this) }
    // The reset link appears only when settings report emailEnabled; a missing key counts as
    // disabled.
    if (settings.optBooleanOrDefault("emailEnabled", false)) {
        TextButton(onClick = { requestPasswordReset(scope, email, error, message) }) { ResetPasswordLabel() }
    }
}

@Composable
fun PasswordField(value: String, label: String, onValueChange: (String) -> Unit, onDone: () -> Unit) {
    // Visibility flag for this field instance, handed to PasswordVisibilityToggle. It starts
    // false, so the text is hidden at first.
    val visible = remember { mutableStateOf(false) }
    // Only the display changes: the value passed to onValueChange is never masked.
    val transformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation()
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = { PasswordIcon() },
        trailingIcon = { PasswordVisibilityToggle(visible) },
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onDone() }),
        singleLine = true
    )
}

@Composable
fun PlexLoginForm(onLogin: (JSONObject) -> Unit, onBack: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The sign-in polling job, kept so that disposal and the cancel button can stop it.
    val pollJob = remember { mutableStateOf<Job?>(null) }
    DisposableEffect(Unit) {
        onDispose { pollJob.value?.cancel() }
    }
    // Rebuilt on every recomposition. The client identifier is read from prefs each time, and the
    // device name is built from Build.MODEL.
    val headers = mapOf(
        "X-Plex-Product" to "SeerrCtrl",
        "X-Plex-Version" to "1.0",
        "X-Plex-Client-Identifier" to prefs.plexClientId,
        "X-Plex-Platform" to "Android",
        "X-Plex-Device" to Build.MODEL,
        "X-Plex-Device-Name" to "SeerrCtrl (" + Build.MODEL + ")"
    )
    Text(
        stringResource(R.string.you_ll_sign_in_on_plex_tv_in_a),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
    SubtitleText(error.value)
    // Disabled while loading, so this button cannot start a second sign-in and poll while one is
    // running.
    PrimaryButton(
        onClick = { startPlexSignIn(scope, pollJob, headers, onBack, onLogin, loading, error) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value
    ) { authButtonContent(2, loading)(this) }
    // Cancel is shown only while loading. It stops the poll and clears loading, which enables the
    // sign-in button again.
    if (loading.value) {
        SecondaryButton(
            onClick = {
                pollJob.value?.cancel()
                loading.value = false
            },
            modifier = Modifier.fillMaxWidth()
        ) { CancelSignInLabel() }
    }
}

@Composable
fun SetupScreen(onDone: () -> Unit) {
    SetupWindowEffect()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Prefilled from the saved base URL, so the previous server appears in the field.
    val serverUrl = remember { mutableStateOf(prefs.baseUrl) }
    val insecureTls = remember { mutableStateOf(prefs.prefs.getBoolean("insecure_tls", false)) }
    val settings = remember { mutableStateOf<JSONObject?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // certPrompt holds the URL and fingerprint of a certificate awaiting trust. httpPrompt holds a
    // plain-HTTP URL and the flag passed to the warning as isLocal.
    val certPrompt = remember { mutableStateOf<Pair<String, String>?>(null) }
    val httpPrompt = remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    val certRequest = certPrompt.value
    if (certRequest != null) {
        val url = certRequest.first
        val fingerprint = certRequest.second
        val host = url.substringAfter("://").substringBefore('/')
        // Confirming hands the URL and fingerprint to trustCertificate with the busy, error and
        // settings states. Dismissing clears both the prompt and the error.
        CertificateTrustDialog(
            host,
            fingerprint,
            false,
            onConfirm = { trustCertificate(scope, url, fingerprint, certPrompt, busy, error, settings) },
            onDismiss = {
                certPrompt.value = null
                error.value = null
            }
        )
    }

    val httpRequest = httpPrompt.value
    if (httpRequest != null) {
        val url = httpRequest.first
        val isLocal = httpRequest.second
        val host = url.substringAfter("://").substringBefore('/')
        // Confirming continues with the plain-HTTP address through acceptHttpServer. Dismissing
        // only clears the prompt and leaves busy and error as they are.
        HttpWarningDialog(
            host,
            isLocal,
            onConfirm = { acceptHttpServer(scope, url, httpPrompt, serverUrl, busy, error, settings) },
            onDismiss = { httpPrompt.value = null }
        )
    }

    Box(Modifier.fillMaxSize().systemBarsPadding().imePadding()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth()) {
                // The back arrow appears only on the login step. Clearing settings returns to the
                // address step and clears any error.
                if (settings.value != null) {
                    IconButton(
                        onClick = {
                            settings.value = null
                            error.value = null
                        }
                    ) { BackIcon() }
                }
            }
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                stringResource(R.string.request_movies_and_series_from_your),
                Modifier.padding(top = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(32.dp))
            // A change of settings between null and a loaded object animates between the address
            // step and the login step. SetupStep gets every shared state, so either step can
            // update them.
            AnimatedContent(targetState = settings.value, label = "setup") { target ->
                SetupStep(
                    target,
                    scope,
                    onDone,
                    context,
                    serverUrl,
                    error,
                    httpPrompt,
                    busy,
                    settings,
                    insecureTls,
                    certPrompt
                )
            }
        }
    }
}

/**
 * Normalizes the entered address and starts probing the server, asking first when it is plain
 * HTTP.
 */
fun CoroutineScope.submitServerUrl(
    serverUrl: MutableState<String>,
    error: MutableState<String?>,
    httpPrompt: MutableState<Pair<String, Boolean>?>,
    busy: MutableState<Boolean>,
    certPrompt: MutableState<Pair<String, String>?>,
    settings: MutableState<JSONObject?>,
    insecureTls: MutableState<Boolean>
) {
    // Checked on the raw input before any default scheme is added, so connectToServer learns
    // whether the user typed a scheme.
    val hadScheme = hasScheme(serverUrl.value)
    val trimmed = serverUrl.value.trim().trimEnd('/')
    val url = if (trimmed.length != 0 && !hasScheme(trimmed)) "https://" + trimmed else trimmed
    // Blank input sets the address error and starts nothing.
    if (url.length == 0) {
        error.value = appContext.getString(R.string.enter_your_seerr_address, *arrayOf<Any>())
        return
    }
    // Writes the normalised form back, so the field shows the address that will be used.
    serverUrl.value = url
    // Plain HTTP never connects here. It waits for the warning dialog, with isLocal passed as
    // false.
    if (url.startsWith("http://")) {
        httpPrompt.value = Pair(url, false)
        return
    }
    // A saved pinned certificate is reused only when the URL equals the stored base URL; any other
    // server starts with an empty pin.
    val pinnedCert =
        if (url == prefs.baseUrl.trimEnd('/'))
            prefs.prefs.getString("pinned_cert", "") ?: ""
        else ""
    // The probe runs in a new coroutine of this scope, and this function returns right away.
    launch {
        connectToServer(url, pinnedCert, hadScheme, busy, error, certPrompt, settings, insecureTls, httpPrompt)
    }
}

/**
 * Stores the probed server configuration, publishes the public settings and refreshes the
 * session before calling [onDone].
 */
suspend fun submitSetup(onDone: () -> Unit, settings: Any?) {
    val client = api
    // Persists the address and the pin. insecure_tls is derived from whether a pin is set, not
    // from any other flag.
    client.prefs.prefs.edit().putString("base_url", client.baseUrl).apply()
    client.prefs.prefs.edit().putString("pinned_cert", client.pinnedCert).apply()
    saveBoolean(client.prefs.prefs, "insecure_tls", client.pinnedCert.length > 0)
    saveBoolean(client.prefs.prefs, "http_ack", client.httpAckShown)
    client.prefs.setSession(client.getServerId() ?: "")
    // Marks the client configured and clears authState (sign-in needed), so code observing that
    // state sees setup as finished.
    client.initialized = true
    client.authState.value = false
    // A settings value that is not a JSONObject is ignored, leaving the current public settings
    // unchanged.
    val json = settings as? JSONObject
    if (json != null) {
        session.publicSettings.value = json
    }
    try {
        session.fetchUser()
    } catch (_: Exception) {
        // A failed refresh still finishes the setup.
    }
    // onDone runs after the refresh attempt, whether the refresh succeeded or not.
    onDone()
}

/**
 * Points the API client at [url] and loads its public settings; returns the failure, if any.
 */
suspend fun fetchServerSettings(
    error: MutableState<String?>,
    settings: MutableState<JSONObject?>,
    url: String,
    pinnedCert: String,
    httpAck: Boolean
): Serializable? {
    val client = api
    // Client state is reset before the probe: the token is cleared, the configured flag is turned
    // off and the current user is dropped. This keeps the previous server's session from carrying
    // over to the new address.
    client.baseUrl = url.trimEnd('/')
    client.pinnedCert = pinnedCert
    client.httpAckShown = httpAck
    client.setServerId("")
    client.initialized = false
    session.currentUser.value = null
    // Request failures are returned, not thrown, and the caller decides how to show them.
    val response = try {
        api.get("/settings/public", emptyMap())
    } catch (e: Exception) {
        return e
    }
    try {
        // A response that is not a JSON object fails this cast, and the exception is returned like
        // any other failure.
        val obj = response as JSONObject
        // Responses with neither applicationTitle nor initialized are rejected as not being the
        // expected server.
        if (!obj.has("applicationTitle") && !obj.has("initialized")) {
            error.value = appContext.getString(R.string.that_doesn_t_look_like_a_seerr, *arrayOf<Any>())
            return null
        }
        // initialized defaults to true when missing, so only an explicit false reports a server
        // that has not been set up.
        if (!obj.optBooleanOrDefault("initialized", true)) {
            error.value = appContext.getString(R.string.this_server_hasn_t_been_set_up_yet, *arrayOf<Any>())
            return null
        }
        settings.value = obj
        // Success and both validation failures all return null; callers tell them apart by whether
        // settings or error changed.
        return null
    } catch (e: Exception) {
        return e
    }
}

@Composable
fun ServerLoginOptions(
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit,
    onOpenUrl: (String) -> Unit
) {
    val serverType = MediaServerType.fromInt(settings.optIntegerValue("mediaServerType"))
    val mediaLogin = settings.optBooleanOrDefault("mediaServerLogin", true)

    // For example, a Plex-type server with mediaServerLogin true and localLogin false yields only
    // the Plex method. An Emby-type server with the defaults yields the media-server method and
    // the local method.
    val methods = buildList {
        if (mediaLogin && serverType == MediaServerType.Plex) {
            add(LoginMethod.Plex)
        }
        if (mediaLogin && (serverType == MediaServerType.Jellyfin || serverType == MediaServerType.Emby)) {
            add(LoginMethod.MediaServer)
        }
        if (settings.optBooleanOrDefault("localLogin", true)) {
            add(LoginMethod.Local)
        }
        // If every method is disabled, local login is still offered, so the tab list is never
        // empty.
        if (isEmpty()) {
            add(LoginMethod.Local)
        }
    }
    // Index into methods, remembered across recompositions and starting at the first method.
    val selectedTab = remember { mutableIntStateOf(0) }

    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLowest)
    ) {
        LoginMethodTabs(settings, methods, onLogin, onOpenUrl, serverType, selectedTab)
    }
}

/**
 * Only play, pause and play/pause count. Stop, next, previous and every other key return false.
 */
fun isMediaKeyEvent(event: KeyEvent): Boolean {
    val key = androidx.compose.ui.input.key.KeyEvent(event).key
    return key == Key.MediaPlay || key == Key.MediaPause || key == Key.MediaPlayPause
}
