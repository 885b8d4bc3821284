/*
 * Robolectric tests for the users admin page, each opened by launching MainActivity with the link
 * extra "admin/users" after signIn from TestSupport has stored Ann's session against a fresh stub
 * server. Tests seed extra users on the stub, wait with waitLooping until names appear, act
 * through semantics actions and then check both the screen and the stub's stored users. The tap
 * and inDialog helpers find clickable nodes and separate a dialog's buttons from the page's
 * buttons with the same text. After each test the server is stopped and WorkManager's statics are
 * cleared.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/**
 * The users admin page (admin/users): the server's users listed; a tap on one opens the user's route;
 * more pages loaded at the list's end; the media server's users imported; the permissions of selected users changed.
 */
@RunWith(RobolectricTestRunner::class)
class UsersAdminTest {
    /**
     * An empty rule, since each test launches its own ActivityScenario with a link.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a new instance per test, so each test gets its own stub server.
     */
    private val server = SeerrServer.http()

    /**
     * Returns a boolean instead of asserting, so it can serve as a waitLooping condition.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    @After
    fun stop() {
        server.stop()
        // Stops WorkManager's workers and clears its statics, so the next test's application
        // starts without them.
        endWorkManager(app)
    }

    @Test
    fun listsTheServersUsersAndOpensOne() {
        // Ann is the signed-in user; the test's users are added after her.
        signIn(server)
        server.addUser("bob@example.com", "pw", "Bob Stone", 32)
        server.addUser("cy@example.com", "pw", "Cy Moss", 32)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/users")).use {
            compose.waitLooping { shows(hasText("Bob Stone")) && shows(hasText("Cy Moss")) }
            assertTrue(shows(hasText(app.getString(R.string.users))))
            // onFirst because the name can match more than one clickable node.
            compose.onAllNodes(hasText("Bob Stone") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // Cy vanishing shows the list was replaced by Bob's route.
            compose.waitLooping { !shows(hasText("Cy Moss")) }
        }
    }

    /**
     * Adds the click requirement and takes the first match, clicking through the semantics action.
     */
    private fun tap(matcher: SemanticsMatcher) = compose.onAllNodes(matcher and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Restricts the match to nodes inside a dialog, e.g. the dialog's Import button versus the
     * page's one.
     */
    private fun inDialog(text: Int) = hasText(app.getString(text)) and hasAnyAncestor(isDialog())

    @Test
    fun importsTwoCandidatesIntoTheList() {
        signIn(server)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/users")).use {
            compose.waitLooping { shows(hasText("Ann")) }
            tap(hasText(app.getString(R.string.import_users)))
            // The import candidates come from the stub; Finn and Hana showing means the dialog has
            // loaded.
            compose.waitLooping { shows(hasText("Finn")) && shows(hasText("Hana")) }
            tap(hasText("Finn"))
            tap(hasText("Gail"))
            tap(inDialog(R.string.import_users))
            // The dialog closes and both selected users join the list.
            compose.waitLooping { !shows(isDialog()) && shows(hasText("Finn")) && shows(hasText("Gail")) }
            // Hana was not selected, so she must not have been imported.
            assertTrue(!shows(hasText("Hana")))
        }
    }

    @Test
    fun selectedUsersGetNewPermissions() {
        signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob Stone", 32)
        // Both users start at permissions 32.
        val cy = server.addUser("cy@example.com", "pw", "Cy Moss", 32)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/users")).use {
            compose.waitLooping { shows(hasText("Cy Moss")) }
            // A long click starts selection with Bob selected; the select-all action showing
            // confirms selection mode.
            compose.onAllNodes(hasText("Bob Stone") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnLongClick)
            compose.waitLooping { shows(hasText(app.getString(R.string.select_all_loaded))) }
            // In selection mode a tap adds Cy instead of opening his profile.
            tap(hasText("Cy Moss"))
            tap(hasText(app.getString(R.string.permissions)))
            compose.waitLooping { shows(inDialog(R.string.perm_manage_requests)) }
            tap(inDialog(R.string.perm_manage_requests))
            tap(inDialog(R.string.request))
            tap(inDialog(R.string.save))
            compose.waitLooping { shows(hasText(app.getString(R.string.permissions_updated))) }
            // Each user is checked on the stub; both must end at 48.
            assertEquals(listOf(48L, 48L), listOf(bob, cy).map { (server.user(it)["permissions"] as Number).toLong() })
        }
    }

    @Test
    fun loadsTheNextPageAtTheEnd() {
        signIn(server)
        // 24 users besides Ann, so the list needs further pages to reach User 24.
        for (i in 1..24) server.addUser("u$i@example.com", "pw", "User $i", 32)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/users")).use {
            compose.waitLooping { shows(hasText("Ann")) }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("User 19"))
            // Scrolls on from the end, as a user would: performScrollToNode of a row not yet loaded jumps back to the top and so cancels the page's load.
            compose.waitLooping { compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 1000f) }; shows(hasText("User 24")) }
        }
    }
}
