package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The requests list from the More tab: approve two selected, approve one by a swipe, decline and delete requests against the stub. */
@RunWith(RobolectricTestRunner::class)
class RequestsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shown(label: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(label, substring)).fetchSemanticsNodes().isNotEmpty()

    /** The card of title (it takes a long press; its texts are merged into it), once the list has scrolled to it. */
    private fun card(title: String): SemanticsNodeInteraction {
        scrollTo(title)
        return compose.onNode(hasText(title) and SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))
    }

    /** The list scrolled to the node showing label, once (after an action) the list has loaded again: item by item, each
     *  view's cards given their titles (they show Loading… until then, and a card scrolled past at once drops its fetch). */
    private fun scrollTo(label: String) = compose.waitLooping {
        runCatching {
            var index = 0
            while (!shown(label)) {
                compose.onNode(hasScrollToIndexAction()).performScrollToIndex(index++)
                compose.waitLooping { !shown(app.getString(R.string.loading)) }
            }
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(label))
        }.isSuccess
    }

    /** The button label of the card of title, clicked. */
    private fun clickIn(title: String, label: String) {
        card(title)
        compose.onNode(hasText(label) and hasParent(hasText(title))).performSemanticsAction(SemanticsActions.OnClick)
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun approveDeclineAndDeleteRequestsFromTheList() {
        server.addMedia("movie", 603, "The Matrix", null)
        server.addMedia("movie", 604, "The Matrix Reloaded", null)
        server.addMedia("movie", 605, "The Matrix Revolutions", null)
        server.addMedia("movie", 624860, "The Matrix Resurrections", null)
        server.addMedia("movie", 55931, "The Animatrix", null)
        restartProcess()
        signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        val first = server.addRequest(bob, "movie", 603, false)
        val second = server.addRequest(bob, "movie", 604, false)
        val third = server.addRequest(bob, "movie", 605, false)
        val fourth = server.addRequest(bob, "movie", 624860, false)
        val fifth = server.addRequest(bob, "movie", 55931, false)
        val approve = app.getString(R.string.approve)
        val decline = app.getString(R.string.decline)
        val delete = app.getString(R.string.delete)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitLooping { shown(app.getString(R.string.tab_more)) }
            compose.onNode(hasText(app.getString(R.string.tab_more))).performSemanticsAction(SemanticsActions.OnClick)
            // The More tab's requests row shows the pending count.
            compose.waitLooping { shown(app.getString(R.string.requests)) && shown("5") }
            compose.onNode(hasText(app.getString(R.string.requests))).performSemanticsAction(SemanticsActions.OnClick)
            // Newest first: The Animatrix, Resurrections, Revolutions, Reloaded, then The Matrix, each pending.
            compose.waitLooping { shown("The Animatrix") && shown(approve) }
            compose.waitLooping { shown(app.getString(R.string.swipe_a_pending_request_right_to)) }
            // A long press selects The Animatrix, then a tap Resurrections; the bar's approve, confirmed, approves both.
            card("The Animatrix").performTouchInput { longClick() }
            compose.waitLooping { shown(app.resources.getQuantityString(R.plurals.requests_selected, 1, 1)) }
            card("The Matrix Resurrections").performSemanticsAction(SemanticsActions.OnClick)
            // The selection bar stands at the list's top.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
            compose.waitLooping { shown(app.resources.getQuantityString(R.plurals.requests_selected, 2, 2)) }
            compose.onNode(hasText("\u2713")).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { shown(app.resources.getQuantityString(R.plurals.approve_requests_title, 2, 2)) }
            compose.onNode(hasText(approve) and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { shown(app.resources.getQuantityString(R.plurals.requests_approved, 2, 2)) }
            compose.waitLooping { server.request(fourth)["status"] == 2 && server.request(fifth)["status"] == 2 }
            // Loaded again: the first card says who approved it.
            compose.waitLooping { shown(app.getString(R.string.approved_by, "Ann", ""), true) }
            scrollTo("The Matrix")
            compose.waitLooping { shown("The Matrix") && shown(app.getString(R.string.requested_by_time, "Bob", ""), true) }
            // Approve The Matrix Revolutions: a pending request swiped right, as the hint says.
            card("The Matrix Revolutions").performTouchInput { swipeRight() }
            compose.waitLooping { shown(app.getString(R.string.approved)) && server.request(third)["status"] == 2 }
            compose.waitLooping { shown(app.getString(R.string.approved_by, "Ann", ""), true) }
            // Decline The Matrix Reloaded.
            clickIn("The Matrix Reloaded", decline)
            compose.waitLooping { shown(app.getString(R.string.declined)) && server.request(second)["status"] == 3 }
            // Loaded again, the declined card says who declined it.
            scrollTo("The Matrix Reloaded")
            compose.waitLooping { shown(app.getString(R.string.declined_by, "Ann", ""), true) }
            // Delete The Matrix, after the confirm.
            clickIn("The Matrix", delete)
            compose.waitLooping { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText(delete) and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
            // Gone from the server (the snackbar may still be showing the earlier messages in turn).
            compose.waitLooping { server.request(first) == null }
            // Loaded again, the list ends with The Matrix Reloaded.
            scrollTo("The Matrix Reloaded")
            compose.waitLooping { shown("The Matrix Reloaded") && !shown("The Matrix") }
        }
        assertEquals(2, server.request(third)["status"])
        // The swipe posted its approve once.
        assertEquals(1, server.log.count { it == "POST /api/v1/request/$third/approve" })
        assertEquals(3, server.request(second)["status"])
        assertNull(server.request(first))
        assertEquals(2, server.request(fourth)["status"])
        assertEquals(2, server.request(fifth)["status"])
        // Bob (no manager) at a cold start, from a notification's requests link: his own, once he is known.
        AppContextHolder.prefs.setSession(server.newSession(bob))
        restartProcess()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "requests")).use {
            scrollTo("The Matrix Reloaded")
        }
        // His More tab counts his pending requests alone: one new, not the four he has.
        server.addMedia("movie", 10, "Another", null)
        server.addRequest(bob, "movie", 10, false)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitLooping { shown(app.getString(R.string.tab_more)) }
            compose.onNode(hasText(app.getString(R.string.tab_more))).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { shown(app.getString(R.string.requests)) && shown("1") }
            assertFalse(shown("5"))
        }
    }

    @Test
    fun aRequestMadeBetweenPagesShowsOnce() {
        for (i in 1..12) server.addMedia("movie", 1000 + i, "Title $i", null)
        restartProcess()
        signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        for (i in 1..11) server.addRequest(bob, "movie", 1000 + i, false)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "requests")).use {
            // The first page, newest first: Title 11 to Title 2.
            compose.waitLooping { shown("Title 11") }
            // A request made meanwhile moves them on by one: the next page starts again at Title 2.
            server.addRequest(bob, "movie", 1012, false)
            scrollTo("Title 1")
            compose.waitLooping { shown("Title 2") }
            assertEquals(1, compose.onAllNodes(hasText("Title 2")).fetchSemanticsNodes().size)
        }
    }
}
