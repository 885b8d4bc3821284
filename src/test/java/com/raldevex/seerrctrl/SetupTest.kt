/*
 * Robolectric tests that drive MainActivity's first start against a stub Seerr server. They cover
 * connecting over HTTP after the warning, trusting and pinning an HTTPS certificate, and signing
 * in by email, by a media server's password or Quick Connect, and by a Plex PIN, plus asking for a
 * password reset. Each test types into fields found by their labels and taps buttons found by
 * their text. It then waits with waitLooping, which advances the main looper so the app's
 * coroutines and timers run, before checking the screen, the stub's log or AppContextHolder's
 * session. Before each test a fake keystore is installed, and after it the current server is
 * stopped and WorkManager's statics are cleared.
 */
package com.raldevex.seerrctrl

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PlexStub
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The first start: connect to a server and sign in, from MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    /**
     * Launches MainActivity before each test; its activity also supplies the strings the tests
     * compare against.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A var because the HTTPS test swaps in other servers; stop() always stops whichever one is
     * current.
     */
    private var server = SeerrServer.http()

    /**
     * Formats a string resource with arguments, e.g. text(R.string.sign_in_with, "Jellyfin").
     */
    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    /**
     * Resolves the label and hands it to the String overload at the end of the class.
     */
    private fun field(label: Int) = field(text(label))

    /** Waits for the condition, moving the main looper's clock on so that the app's delays run. */
    private fun waitFor(label: String) = compose.waitLooping {
        // A substring match, so a fingerprint or Quick Connect code is found inside a longer line
        // of text.
        compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The address box starts empty; what follows depends on the scheme: a warning for http, a
     * trust prompt for the HTTPS certificate.
     */
    private fun connect(url: String) {
        field(R.string.server_address).performTextInput(url)
        compose.onNodeWithText(text(R.string.continue_action)).performClick()
    }

    /** A cancelled sign-in's poll, once it has stopped, has put no message of its own on the form. */
    private fun assertNoCancelMessage() {
        // Lets the stopped poll settle before looking, so a late message would already be on
        // screen.
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText("cancel", substring = true, ignoreCase = true)).fetchSemanticsNodes().isEmpty())
    }

    /**
     * Null while no user is signed in, otherwise the email field of the stored user JSON.
     */
    private fun signedIn(): String? = AppContextHolder.session.getCurrentUser()?.optString("email")

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // The server is stopped first, then WorkManager is ended so its workers do not carry into
        // the next test.
        server.stop()
        endWorkManager(compose.activity)
    }

    @Test
    fun httpServerWarnsThenLocalSignInAndRestartGoPastSetup() {
        // With this off on the stub, the login step offers the email and password form this test
        // fills in.
        server.publicSettings["mediaServerLogin"] = false
        server.addUser("ann@example.com", "secret", "Ann", 2)
        connect(server.url())
        // A plain-http address must stop at the warning before any sign-in form.
        waitFor(text(R.string.http_warning_title))
        compose.onNodeWithText(text(R.string.connect_anyway)).performClick()
        waitFor(text(R.string.sign_in))
        field(R.string.email).performTextInput("ann@example.com")
        field(R.string.password).performTextInput("wrong")
        compose.onNodeWithText(text(R.string.sign_in)).performClick()
        // A wrong password must show the error and keep the form, so the correct one can be typed
        // into the same field.
        waitFor(text(R.string.wrong_username_or_password))
        field(R.string.password).performTextClearance()
        field(R.string.password).performTextInput("secret")
        compose.onNodeWithText(text(R.string.sign_in)).performClick()
        compose.waitLooping { signedIn() == "ann@example.com" }
        compose.waitForIdle()
        // Once the server address field is gone, setup has been left behind.
        assertTrue(compose.onAllNodes(hasText(text(R.string.server_address))).fetchSemanticsNodes().isEmpty())

        // A new process reads the stored server and session back.
        AppContextHolder.appContext = null
        // With appContext cleared, init builds the holder again from stored prefs, as a new
        // process would, and recreate rebuilds the activity on top of it.
        AppContextHolder.init(compose.activity.application)
        compose.activityRule.scenario.recreate()
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(text(R.string.server_address))).fetchSemanticsNodes().isEmpty())
        // The stored base URL is exactly what was typed.
        assertEquals(server.url(), AppContextHolder.api.baseUrl)
        // Fetches the user with the restored session, so signedIn reflects what the server
        // returns.
        runBlocking { AppContextHolder.session.fetchUser() }
        assertEquals("ann@example.com", signedIn())
    }

    @Test
    fun blankAddressIsRefused() {
        compose.onNodeWithText(text(R.string.continue_action)).performClick()
        waitFor(text(R.string.enter_your_seerr_address))
        // Refused on the device: the stub received no request at all.
        assertTrue(server.log.isEmpty())
    }

    @Test
    fun httpsCertificateIsTrustedAndPinnedThenItsChangeIsCaught() {
        // The HTTP server from the field initializer is stopped before being replaced.
        server.stop()
        server = SeerrServer.https()
        server.publicSettings["mediaServerLogin"] = false
        server.addUser("ann@example.com", "secret", "Ann", 2)
        // A bare host:port with no scheme; the trust prompt is expected next.
        connect("127.0.0.1:${server.port()}")
        waitFor(text(R.string.trust_certificate_title))
        // SHA-256 of the DER-encoded certificate as lowercase hex, two digits per byte (byte 0x0a
        // gives "0a"), so 32 bytes give 64 characters.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(server.certificate().encoded)
            .joinToString("") { "%02x".format(it) }
        waitFor(fingerprint)
        compose.onNodeWithText(text(R.string.trust)).performClick()
        waitFor(text(R.string.sign_in))
        field(R.string.email).performTextInput("ann@example.com")
        field(R.string.password).performTextInput("secret")
        compose.onNodeWithText(text(R.string.sign_in)).performClick()
        compose.waitLooping { signedIn() == "ann@example.com" }
        // The pin is stored as that same hex string; the default "" makes the check fail if
        // nothing was stored.
        assertEquals(fingerprint, AppContextHolder.prefs.prefs.getString("pinned_cert", ""))

        // The server comes back with another certificate: the pin refuses it and says so.
        val port = server.port()
        server.stop()
        // Same port, so the stored address still reaches it, but a new certificate no longer
        // matches the pin.
        server = SeerrServer.https(port)
        val failure = runCatching { runBlocking { AppContextHolder.session.fetchUser() } }.exceptionOrNull()
        assertNotNull(failure)
        assertTrue(AppContextHolder.api.serverState.value)
        // Walks the whole cause chain, since the pin failure may arrive wrapped in other
        // exceptions.
        assertTrue(generateSequence(failure) { it.cause }.any { it is unnamed.CertificateChangedException })
    }

    @Test
    fun mediaServerSignInAndQuickConnect() {
        // Joe's id is kept so the Quick Connect code can later be approved for him.
        val id = server.addMediaServerUser("joe", "pw", "Joe")
        waitForLoginStep()
        // The field's label is formatted with the media server's name.
        val username = text(R.string.media_server_username, "Jellyfin")
        field(username).performTextInput("joe")
        field(R.string.password).performTextInput("nope")
        compose.onNodeWithText(text(R.string.sign_in_with, "Jellyfin")).performClick()
        waitFor(text(R.string.wrong_username_or_password))
        // A refused password must not lead the app on to fetch the current user.
        assertFalse(server.log.contains("GET /api/v1/auth/me"))

        // Scrolled to first, as the button may sit below the visible part of the form.
        compose.onNodeWithText(text(R.string.quick_connect)).performScrollTo().performClick()
        compose.waitLooping { server.pendingQuickConnectCode() != null }
        val first = server.pendingQuickConnectCode()
        waitFor(first)
        // Cancelled, the form comes back without an error; a new code follows.
        compose.onNodeWithText(text(R.string.cancel)).performClick()
        waitFor(username)
        assertNoCancelMessage()
        compose.onNodeWithText(text(R.string.quick_connect)).performScrollTo().performClick()
        // Waits for a code other than the cancelled one, proving a new one was requested.
        compose.waitLooping { server.pendingQuickConnectCode().let { it != null && it != first } }
        val code = server.pendingQuickConnectCode()
        waitFor(code)
        // Approving ties the code to Joe, and the app's poll then completes the sign-in.
        server.approveQuickConnect(code, id)
        compose.waitLooping { AppContextHolder.session.getCurrentUser()?.optString("username") == "joe" }
    }

    @Test
    fun plexPinSignIn() {
        val plex = PlexStub.start()
        // The stub is installed before the flow starts and stopped in finally, even when an
        // assertion fails.
        plex.install()
        try {
            // Set on the stub so the login step offers Plex, with the local form turned off.
            server.publicSettings["mediaServerType"] = 1
            server.publicSettings["localLogin"] = false
            val id = server.addUser("pat@example.com", "x", "Pat", 2)
            // Links the Plex token to Pat, so approving a PIN with that token signs in as Pat.
            server.linkPlex(plex, "plex-token", id)
            waitForLoginStep()
            compose.onNodeWithText(text(R.string.sign_in_with_plex)).performClick()
            // The browser's intent, past the one-time notification permission ask at start.
            val opened = compose.waitForViewIntent()
            assertTrue(opened.dataString!!.startsWith("https://app.plex.tv/auth/#!?clientID="))
            assertTrue(opened.dataString!!.contains("code=" + plex.lastCode()))
            // Cancelled, the sign-in shows no error; it starts again with a new PIN.
            val first = plex.lastCode()
            compose.onNodeWithText(text(R.string.cancel)).performClick()
            // The Cancel button disappearing marks the end of the PIN wait.
            compose.waitLooping { compose.onAllNodes(hasText(text(R.string.cancel))).fetchSemanticsNodes().isEmpty() }
            assertNoCancelMessage()
            compose.onNodeWithText(text(R.string.sign_in_with_plex)).performClick()
            // The second attempt must create a new PIN before it is approved.
            compose.waitLooping { plex.lastCode() != first }
            plex.approve(plex.lastCode(), "plex-token")
            compose.waitLooping { signedIn() == "pat@example.com" }
        } finally {
            plex.stop()
        }
    }

    @Test
    fun passwordResetWhereTheServerSendsEmail() {
        server.publicSettings["mediaServerLogin"] = false
        // With email enabled on the stub, the reset action is offered on the form.
        server.publicSettings["emailEnabled"] = true
        waitForLoginStep()
        field(R.string.email).performTextInput("ann@example.com")
        compose.onNodeWithText(text(R.string.reset_password)).performScrollTo().performClick()
        waitFor(text(R.string.password_reset_sent))
        // Exactly one reset request, for the typed email.
        assertEquals(listOf("ann@example.com"), server.resetRequests)
    }

    /**
     * The shared path to the sign-in form over the stub's plain-HTTP address.
     */
    private fun waitForLoginStep() {
        connect(server.url())
        waitFor(text(R.string.http_warning_title))
        compose.onNodeWithText(text(R.string.connect_anyway)).performClick()
        waitFor(text(R.string.sign_in))
    }

    /**
     * Matches an editable node whose text contains the label, so it works for both resource labels
     * and formatted ones.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label, substring = true))
}
