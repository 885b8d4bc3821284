package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/** The users admin page (admin/users): the server's users listed; a tap on one opens the user's route. */
@RunWith(RobolectricTestRunner::class)
class UsersAdminTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun listsTheServersUsersAndOpensOne() {
        signIn(server)
        server.addUser("bob@example.com", "pw", "Bob Stone", 32)
        server.addUser("cy@example.com", "pw", "Cy Moss", 32)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/users")).use {
            compose.waitLooping { shows(hasText("Bob Stone")) && shows(hasText("Cy Moss")) }
            assertTrue(shows(hasText(app.getString(R.string.users))))
            compose.onAllNodes(hasText("Bob Stone") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { !shows(hasText("Cy Moss")) }
        }
    }
}
