/*
 * Launches MainActivity through ActivityScenario after a sign-in has been stored, then drives its
 * Compose tree to check the tab bar, the More tab's account, server and certificate rows, a
 * changed certificate, plain HTTP, a link with Back, and signing out. Each test builds its state
 * through start, which signs in to SeerrServer before the launch. It then polls with waitFor,
 * which advances the Robolectric main looper in 250 ms steps, because work the screen posts only
 * runs when that looper is idled. Some tests replace the server field with an HTTPS server, so the
 * @After step stops whichever instance is current.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.MessageDigest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The signed-in main screen, started as Android starts MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * An empty rule hosts no content of its own; it reads the Compose tree of whatever activity
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A var, because the certificate tests stop this HTTP server and put an HTTPS one in its
     * place.
     */
    private var server = SeerrServer.http()

    /**
     * Resolves resource strings with their format arguments, so expected labels match what the
     * screen renders.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /** The state that a sign-in leaves, then MainActivity as a new process starts it. */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java), pin: String = ""): ActivityScenario<MainActivity> {
        // The sign-in state is written before the launch so the activity finds it when it starts,
        // as a fresh process would; pin is handed on to signIn.
        signIn(server, pin)
        return ActivityScenario.launch(intent)
    }

    /**
     * Requires a selectable node, so a plain text carrying the same label as a tab does not match.
     */
    private fun tab(label: Int) = compose.onNode(hasText(text(label)) and isSelectable())

    /**
     * Polls for up to 20 s. Each round advances the main looper by 250 ms of scheduler time so
     * delayed posts run, then looks for any node containing label as a substring.
     */
    private fun waitFor(label: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @After
    fun stop() {
        // Stops whichever server the test last assigned; @After runs even when the test fails.
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun signedInTheTabsShowAndMoreShowsAccountServerAndCertificate() {
        // The default HTTP server is dropped for an HTTPS one, whose certificate can be pinned.
        server.stop()
        server = SeerrServer.https()
        // The pin is the lowercase hex SHA-256 of the certificate's DER encoding: 32 bytes give 64
        // characters.
        val pin = MessageDigest.getInstance("SHA-256").digest(server.certificate().encoded).joinToString("") { "%02x".format(it) }
        start(pin = pin).use {
            waitFor(text(R.string.tab_more))
            // Exactly two nodes carry the Tab role, and Browse starts selected.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).assertCountEquals(2)
            tab(R.string.browse).assertIsSelected()
            tab(R.string.tab_more).performClick()
            waitFor("Ann")
            waitFor(text(R.string.server_with_version, server.url(), "2.7.3"))
            // The row shows the pin upper-cased, split into byte pairs joined by colons and cut to
            // 23 characters, which is eight pairs plus seven colons: 0a1b2c… becomes 0A:1B:2C:….
            waitFor(text(R.string.trusted_certificate_pinned, pin.uppercase().chunked(2).joinToString(":").take(23)))
        }
    }

    @Test
    fun moreTrustsTheServersChangedCertificateAndPinsIt() {
        server.stop()
        server = SeerrServer.https()
        // A local helper, so the same fingerprint can be taken again from the replacement server.
        fun pinOf(s: SeerrServer) = MessageDigest.getInstance("SHA-256").digest(s.certificate().encoded).joinToString("") { "%02x".format(it) }
        val pin = pinOf(server)
        start(pin = pin).use {
            waitFor(text(R.string.tab_more))
            tab(R.string.tab_more).performClick()
            val row = text(R.string.trusted_certificate_pinned, pin.uppercase().chunked(2).joinToString(":").take(23))
            waitFor(row)
            // The server comes back with another certificate; the certificate row reads it.
            val port = server.port()
            server.stop()
            server = SeerrServer.https(port)
            val newPin = pinOf(server)
            // Clicked through the semantics action; the app is expected to answer with the
            // certificate-changed prompt.
            compose.onNodeWithText(row, substring = true).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.the_server_s_certificate_changed))
            compose.onNodeWithText(text(R.string.trust)).performClick()
            // Trusting the certificate stores the new fingerprint under pinned_cert; the loop
            // polls until that write is visible.
            compose.waitLooping { AppContextHolder.prefs.prefs.getString("pinned_cert", "") == newPin }
            // The API client's in-memory pin is checked as well, not only the stored preference.
            assertEquals(newPin, AppContextHolder.api.pinnedCert)
            // The trust dialog has closed once the new pin is taken.
            compose.onNodeWithText(text(R.string.trust_certificate_title)).assertDoesNotExist()
        }
    }

    @Test
    fun aPlainHttpServerIsMarkedNotEncryptedWithNoCertificateRow() {
        // The default start() uses the HTTP server and no pin.
        start().use {
            waitFor(text(R.string.tab_more))
            tab(R.string.tab_more).performClick()
            waitFor(text(R.string.not_encrypted))
            // Over plain HTTP the certificate row is absent, not just empty.
            compose.onNodeWithText(text(R.string.trusted_certificate)).assertDoesNotExist()
        }
    }

    @Test
    fun aNotificationsLinkOpensItsRouteAndBackReturnsToBrowse() {
        // The link extra names a route, which the activity opens in place of the default tab.
        val open = Intent(app, MainActivity::class.java).putExtra("link", "issue/7")
        start(open).use { scenario ->
            waitFor(text(R.string.browse))
            // While the linked page is shown, the Browse tab exists but is not selected.
            tab(R.string.browse).assertIsNotSelected()
            // Back is dispatched on the activity's thread and should land on Browse, now selected.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            tab(R.string.browse).assertIsSelected()
        }
    }

    @Test
    fun signingOutEndsTheSessionAndSetupShowsAgain() {
        start().use {
            waitFor(text(R.string.tab_more))
            tab(R.string.tab_more).performClick()
            waitFor(text(R.string.sign_out))
            // This is the More tab's Sign out row; the same label appears again on the confirm
            // dialog's button.
            compose.onNodeWithText(text(R.string.sign_out)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.sign_out_title))
            // Two nodes now read Sign out, and the last one is the dialog's confirm button.
            compose.onAllNodesWithText(text(R.string.sign_out)).onLast().performClick()
            // The setup screen's server address field shows once the session has ended.
            waitFor(text(R.string.server_address))
            // Sign-out reached the server, which now holds no sessions, and the stored session is
            // empty as well.
            assertTrue(server.sessions.isEmpty())
            assertEquals("", AppContextHolder.prefs.getSession())
        }
    }
}
