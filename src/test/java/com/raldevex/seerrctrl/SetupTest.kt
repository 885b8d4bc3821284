package com.raldevex.seerrctrl

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The first start: connect to a server and sign in, from MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private var server = SeerrServer.http()

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    private fun field(label: Int) = compose.onNode(hasSetTextAction() and hasText(text(label), substring = true))

    private fun waitFor(label: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun connect(url: String) {
        field(R.string.server_address).performTextInput(url)
        compose.onNodeWithText(text(R.string.continue_action)).performClick()
    }

    private fun signedIn(): String? = AppContextHolder.session.getCurrentUser()?.optString("email")

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() = server.stop()

    @Test
    fun httpServerWarnsThenLocalSignInAndRestartGoPastSetup() {
        server.publicSettings["mediaServerLogin"] = false
        server.addUser("ann@example.com", "secret", "Ann", 2)
        connect(server.url())
        waitFor(text(R.string.http_warning_title))
        compose.onNodeWithText(text(R.string.connect_anyway)).performClick()
        waitFor(text(R.string.sign_in))
        field(R.string.email).performTextInput("ann@example.com")
        field(R.string.password).performTextInput("wrong")
        compose.onNodeWithText(text(R.string.sign_in)).performClick()
        waitFor(text(R.string.wrong_username_or_password))
        field(R.string.password).performTextClearance()
        field(R.string.password).performTextInput("secret")
        compose.onNodeWithText(text(R.string.sign_in)).performClick()
        compose.waitUntil(15_000) { signedIn() == "ann@example.com" }
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(text(R.string.server_address))).fetchSemanticsNodes().isEmpty())

        // A new process reads the stored server and session back.
        AppContextHolder.appContext = null
        AppContextHolder.init(compose.activity.application)
        compose.activityRule.scenario.recreate()
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(text(R.string.server_address))).fetchSemanticsNodes().isEmpty())
        assertEquals(server.url(), AppContextHolder.api.baseUrl)
        runBlocking { AppContextHolder.session.fetchUser() }
        assertEquals("ann@example.com", signedIn())
    }
}
