/*
 * The parts of the setup screen (SeerrUi.kt) that it calls: the address and sign-in steps, the
 * certificate and plain-HTTP dialogs, the probe of a server (connectToServer), the trust and HTTP
 * acceptances, and the sign-in calls of each method (local account, media-server account, Quick
 * Connect, Plex PIN).
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import unnamed.AppContextHolder.api

/**
 * Drives server setup: a submitted address is probed by loading the server's settings, and the
 * outcome becomes success, a trust prompt with the leaf certificate's SHA-256, a plain-HTTP offer,
 * or an error. Accepting a prompt clears it and probes again, either with a pin or with HTTP
 * allowed. Each action runs in the caller's coroutine scope and reports through MutableState
 * holders for busy or loading, error and prompts, which the composables read, so the actions and
 * dialogs share one set of state objects. SetupStep shows the address field until it gets a
 * target, then the login tabs.
 */
enum class LoginMethod { Plex, MediaServer, Local }

/**
 * True when the trimmed text begins with a scheme name (a letter, then letters, digits, plus, dot
 * or hyphen) followed by ://.
 */
fun hasScheme(url: String): Boolean = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(url.trim())

fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
    prefs.edit().putBoolean(key, value).apply()
}

/**
 * Probes [url]: on success the login step opens. A certificate that the platform refuses (or that
 * no longer matches the pin) asks for trust with its fingerprint; an address typed without a
 * scheme that can't be reached over https is offered over plain HTTP.
 */
suspend fun connectToServer(
    url: String,
    pinnedCert: String,
    hadScheme: Boolean,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    certPrompt: MutableState<Pair<String, String>?>,
    settings: MutableState<JSONObject?>,
    insecureTls: MutableState<Boolean>,
    httpPrompt: MutableState<Pair<String, Boolean>?>,
) {
    // Both are set before the first suspension, so the form is busy and the old message is gone
    // while the probe runs.
    busy.value = true
    error.value = null
    // The result is read as a Throwable, with null meaning the settings loaded; HTTP is not yet
    // accepted, hence false.
    val failure = fetchServerSettings(error, settings, url, pinnedCert, false) as Throwable?
    when {
        // The flag ends true exactly when a non-empty pin was passed in.
        failure == null -> insecureTls.value = pinnedCert.isNotEmpty()
        // The whole cause chain is searched, so a wrapped certificate error still lands here. This
        // branch must come before the IOException one, because SSLException is an IOException and
        // would otherwise get the HTTP offer.
        failure.causes().any { it is SSLException || it is CertificateException } -> {
            // Read on the IO dispatcher over a second connection; any failure there gives null.
            val fingerprint = withContext(Dispatchers.IO) { runCatching { certificateFingerprint(url) }.getOrNull() }
            if (fingerprint != null) {
                // A pin that no longer matches says so above the prompt.
                error.value = failure.causes().firstOrNull { it is CertificateChangedException }?.message
                // trustCertificate later retries with this fingerprint as the pin.
                certPrompt.value = url to fingerprint
            } else {
                // With no fingerprint there is nothing to trust, so the failure is shown as text.
                error.value = failure.message
            }
        }
        // Only for a network failure of an address typed with no scheme; an address given with a
        // scheme is never switched to HTTP.
        failure is IOException && !hadScheme -> {
            val httpUrl = "http://" + url.substringAfter("://")
            val host = httpUrl.toHttpUrl().host
            val isLocal = withContext(Dispatchers.IO) {
                // Counted as local for private-range, loopback or link-local addresses; a failed
                // lookup counts as not local.
                runCatching { InetAddress.getByName(host).run { isSiteLocalAddress || isLoopbackAddress || isLinkLocalAddress } }
                    .getOrDefault(false)
            }
            // Only the prompt is set; the HTTP probe waits for acceptHttpServer.
            httpPrompt.value = httpUrl to isLocal
        }
        else -> error.value = failure.message ?: failure.toString()
    }
    busy.value = false
}

/**
 * The throwable itself first, then each cause until one is null.
 */
private fun Throwable.causes(): Sequence<Throwable> = generateSequence(this) { it.cause }

/** The SHA-256 of the server's leaf certificate, read in a handshake that sends nothing. */
fun certificateFingerprint(url: String): String? {
    // The parsed URL fills in the scheme's default port, so an https address with no port connects
    // to 443.
    val httpUrl = url.toHttpUrl()
    var leaf: X509Certificate? = null
    // Accepts any chain and records its first entry, so the handshake finishes and the leaf can be
    // read even when the platform refuses it.
    val capture = object : X509TrustManager {
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            leaf = chain.firstOrNull()
        }

        // Refuses any client check; this socket only connects out.
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = throw CertificateException()

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
    val ssl = SSLContext.getInstance("TLS")
    // Default key managers and randomness; the context serves this one socket.
    ssl.init(null, arrayOf(capture), null)
    (ssl.socketFactory.createSocket() as SSLSocket).use {
        it.connect(InetSocketAddress(httpUrl.host, httpUrl.port), 15000)
        it.startHandshake()
    }
    // Null when the server sent an empty chain.
    return leaf?.let { sha256Hex(it) }
}

/** A certificate's SHA-256 in hex, as pins are stored. */
fun sha256Hex(cert: Certificate): String =
    MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString("") { "%02x".format(it) }

/**
 * Closes the prompt, then probes again with the accepted fingerprint as the pin and HTTP not
 * accepted.
 */
fun trustCertificate(
    scope: CoroutineScope,
    url: String,
    fingerprint: String,
    certPrompt: MutableState<Pair<String, String>?>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    settings: MutableState<JSONObject?>,
) {
    certPrompt.value = null
    scope.probe(url, fingerprint, false, busy, error, settings)
}

/**
 * Puts the http address into the field, so the field shows the address in use, and probes with no
 * pin and HTTP accepted.
 */
fun acceptHttpServer(
    scope: CoroutineScope,
    url: String,
    httpPrompt: MutableState<Pair<String, Boolean>?>,
    serverUrl: MutableState<String>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    settings: MutableState<JSONObject?>,
) {
    httpPrompt.value = null
    serverUrl.value = url
    scope.probe(url, "", true, busy, error, settings)
}

/** Loads the server's public settings with the accepted pin or HTTP, showing any failure. */
private fun CoroutineScope.probe(
    url: String,
    pinnedCert: String,
    httpAck: Boolean,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    settings: MutableState<JSONObject?>,
) {
    // The error clears at once on the caller's thread, but busy is set only inside the coroutine;
    // a failure shows its message, or its text when it has none.
    error.value = null
    launch {
        busy.value = true
        val failure = fetchServerSettings(error, settings, url, pinnedCert, httpAck) as Throwable?
        if (failure != null) error.value = failure.message ?: failure.toString()
        busy.value = false
    }
}

/** Runs one sign-in call with the form's loading and error states; its answer is the user. */
private fun CoroutineScope.signIn(
    onLogin: (JSONObject) -> Unit,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    call: suspend () -> Any?,
) {
    // Loading is set and the error cleared before the call, and loading is cleared after either
    // outcome.
    launch {
        loading.value = true
        error.value = null
        try {
            // A result that isn't a JSONObject throws a cast exception, which is shown as an error
            // like a failed call.
            onLogin(call() as JSONObject)
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        loading.value = false
    }
}

fun signInLocally(
    scope: CoroutineScope,
    onLogin: (JSONObject) -> Unit,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    email: MutableState<String>,
    password: MutableState<String>,
) = scope.signIn(onLogin, loading, error) {
    // The email is trimmed, but the password is sent as typed, so any spaces in it are kept.
    api.post("/auth/local", JsonUtils.jsonOf("email" to email.value.trim(), "password" to password.value))
}

fun signInWithMediaServer(
    scope: CoroutineScope,
    onLogin: (JSONObject) -> Unit,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    username: MutableState<String>,
    password: MutableState<String>,
) = scope.signIn(onLogin, loading, error) {
    // Same as the local sign-in, but with a username and the media-server endpoint.
    api.post("/auth/jellyfin", JsonUtils.jsonOf("username" to username.value.trim(), "password" to password.value))
}

fun requestPasswordReset(
    scope: CoroutineScope,
    email: MutableState<String>,
    error: MutableState<String?>,
    message: MutableState<String?>,
) {
    // The last success message clears even when validation then fails.
    message.value = null
    // A blank email shows a localized prompt and sends nothing.
    if (email.value.isBlank()) {
        error.value = AppContextHolder.appContext.getString(R.string.enter_your_email)
        return
    }
    // No loading flag is kept here; the error clears once the coroutine starts, and success sets
    // the sent message.
    scope.launch {
        error.value = null
        try {
            api.post("/auth/reset-password", JsonUtils.jsonOf("email" to email.value.trim()))
            message.value = AppContextHolder.appContext.getString(R.string.password_reset_sent)
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }
}

fun startQuickConnect(
    scope: CoroutineScope,
    quickConnectJob: MutableState<Job?>,
    onLogin: (JSONObject) -> Unit,
    error: MutableState<String?>,
    quickConnectCode: MutableState<String?>,
) {
    // An earlier job is cancelled first, so at most one Quick Connect task started here runs at a
    // time.
    quickConnectJob.value?.cancel()
    quickConnectJob.value = scope.launch {
        QuickConnectAuthTask({ onLogin(it as JSONObject) }, error, quickConnectCode).run()
    }
}

fun startPlexSignIn(
    scope: CoroutineScope,
    pollJob: MutableState<Job?>,
    headers: Map<String, String>,
    onAuthUrl: (String) -> Unit,
    onLogin: (JSONObject) -> Unit,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // The job is kept in pollJob; the authenticator is invoked as a function and reports through
    // its callbacks, loading and error.
    pollJob.value = scope.launch {
        PlexPinAuthenticator(headers, onAuthUrl, { onLogin(it as JSONObject) }, loading, error)()
    }
}

/** Lets the window shrink above the keyboard while the setup fields are on screen. */
@Composable
fun SetupWindowEffect() {
    // A context that isn't an Activity gives no window, and the effect then changes nothing.
    val window = (LocalContext.current as? Activity)?.window
    DisposableEffect(window) {
        // The current mode is saved so disposal can restore it; resize lets the layout shrink
        // above the keyboard.
        val mode = window?.attributes?.softInputMode
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // window is non-null whenever mode is, so restoring needs only the mode check.
        onDispose { if (mode != null) window.setSoftInputMode(mode) }
    }
}

/** The address step while no server settings are loaded, then the sign-in step. */
@Composable
fun SetupStep(
    target: JSONObject?,
    scope: CoroutineScope,
    onDone: () -> Unit,
    context: Context,
    serverUrl: MutableState<String>,
    error: MutableState<String?>,
    httpPrompt: MutableState<Pair<String, Boolean>?>,
    busy: MutableState<Boolean>,
    settings: MutableState<JSONObject?>,
    insecureTls: MutableState<Boolean>,
    certPrompt: MutableState<Pair<String, String>?>,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null target shows the address step; otherwise the login options for that target are
        // shown.
        if (target == null) {
            // One lambda serves both the keyboard's Go action and the button.
            val submit = { scope.submitServerUrl(serverUrl, error, httpPrompt, busy, certPrompt, settings, insecureTls) }
            OutlinedTextField(
                value = serverUrl.value,
                onValueChange = { serverUrl.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.server_address)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { submit() }),
                singleLine = true
            )
            SubtitleText(error.value)
            // Disabled while busy, so no second probe starts; the button content reads busy too.
            PrimaryButton(onClick = submit, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = !busy.value) { authButtonContent(3, busy)(this) }
        } else {
            // The user JSON is ignored; a login launches submitSetup with onDone and target.
            ServerLoginOptions(
                target,
                onLogin = { scope.launch { submitSetup(onDone, target) } },
                onOpenUrl = { AppContextHolder.settings.openLink(context, it) }
            )
        }
    }
}

@Composable
fun LoginMethodTabs(
    settings: JSONObject,
    methods: List<LoginMethod>,
    onLogin: (JSONObject) -> Unit,
    onOpenUrl: (String) -> Unit,
    serverType: MediaServerType?,
    selectedTab: MutableIntState,
) {
    // Clamps a stale index, say 3 with two methods, to 1. methods must not be empty, because the
    // range 0..-1 makes coerceIn throw.
    val selected = selectedTab.intValue.coerceIn(0, methods.size - 1)
    // With one method no tab row appears, only its form.
    if (methods.size > 1) {
        TabRow(selectedTabIndex = selected) {
            methods.forEachIndexed { index, method ->
                val label = when (method) {
                    LoginMethod.Plex -> MediaServerType.Plex.displayName()
                    LoginMethod.MediaServer -> serverType?.displayName() ?: ""
                    LoginMethod.Local -> stringResource(R.string.email)
                }
                Tab(selected = index == selected, onClick = { selectedTab.intValue = index }, text = { Text(label) })
            }
        }
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The clamped index keeps this lookup in range.
        when (methods[selected]) {
            LoginMethod.Plex -> PlexLoginForm(onLogin, onOpenUrl)
            // A null server type falls back to a fixed default type.
            LoginMethod.MediaServer -> LoginForm(serverType ?: MediaServerType.Jellyfin, settings, onLogin, onOpenUrl)
            LoginMethod.Local -> LocalLoginForm(settings, onLogin)
        }
    }
}

/**
 * changed adds a line above the body, which names the host and the fingerprint.
 */
@Composable
fun CertificateTrustDialog(host: String, fingerprint: String, changed: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.trust_certificate_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (changed) Text(stringResource(R.string.the_server_s_certificate_changed))
                Text(stringResource(R.string.trust_certificate_body, host, fingerprint))
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.trust)) } },
        dismissButton = { TextButton(onClick = onDismiss) { CancelLabel() } }
    )
}

/**
 * The body names the host; isLocal adds a line after it.
 */
@Composable
fun HttpWarningDialog(host: String, isLocal: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.http_warning_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.http_warning_body, host))
                if (isLocal) Text(stringResource(R.string.http_warning_local))
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.connect_anyway)) } },
        dismissButton = { TextButton(onClick = onDismiss) { CancelLabel() } }
    )
}

@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

@Composable
fun SecondaryButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    FilledTonalButton(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun OutlinedActionButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, content = content)
}

@Composable
private fun Spinner() {
    CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
}

/** A button's content from AuthButtonContent: kind 3 Continue, 2 Plex sign-in, 4 (default) sign-in. */
@Suppress("CAST_NEVER_SUCCEEDS") // the compose compiler makes it a cast to Function3, which AuthButtonContent is
fun authButtonContent(kind: Byte, busy: MutableState<Boolean>) =
    AuthButtonContent(kind).also { it.signedIn = busy } as @Composable RowScope.() -> Unit

@Composable
fun CancelLabel() = Text(stringResource(R.string.cancel))

@Composable
fun CancelSignInLabel() = CancelLabel()

@Composable
fun UsernameLabel(type: MediaServerType) = Text(stringResource(R.string.media_server_username, type.displayName()))

@Composable
fun EmailLabel() = Text(stringResource(R.string.email))

@Composable
fun QuickConnectLabel() = Text(stringResource(R.string.quick_connect))

@Composable
fun ForgotPasswordLabel() = Text(stringResource(R.string.forgot_password))

@Composable
fun ResetPasswordLabel() = Text(stringResource(R.string.reset_password))

@Composable
fun BackIcon() = Text(stringResource(R.string.back))

/** A plain dot in the field's leading slot. */
@Composable
fun PasswordIcon() = Box(Modifier.size(10.dp).background(MaterialTheme.colorScheme.primary, CircleShape))

/**
 * Each tap flips visibility; the label reads Hide while visible and Show otherwise.
 */
@Composable
fun PasswordVisibilityToggle(visible: MutableState<Boolean>) {
    TextButton(onClick = { visible.value = !visible.value }) {
        Text(stringResource(if (visible.value) R.string.hide else R.string.show))
    }
}
