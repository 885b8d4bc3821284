package com.raldevex.seerrctrl

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/** The requests list (J28) from the More tab: approve (by a swipe), decline and delete requests against the stub. */
@RunWith(RobolectricTestRunner::class)
class RequestsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shown(label: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(label, substring)).fetchSemanticsNodes().isNotEmpty()

    /** The button label of the card of title, clicked once the list has scrolled to the card. */
    private fun clickIn(title: String, label: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
        compose.onNode(hasText(label) and hasParent(hasAnyDescendant(hasText(title)))).performSemanticsAction(SemanticsActions.OnClick)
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
        signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        val first = server.addRequest(bob, "movie", 603, false)
        val second = server.addRequest(bob, "movie", 604, false)
        val third = server.addRequest(bob, "movie", 605, false)
        val approve = app.getString(R.string.approve)
        val decline = app.getString(R.string.decline)
        val delete = app.getString(R.string.delete)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitLooping { shown(app.getString(R.string.tab_more)) }
            compose.onNode(hasText(app.getString(R.string.tab_more))).performSemanticsAction(SemanticsActions.OnClick)
            // The More tab's requests row shows the pending count.
            compose.waitLooping { shown(app.getString(R.string.requests)) && shown("3") }
            compose.onNode(hasText(app.getString(R.string.requests))).performSemanticsAction(SemanticsActions.OnClick)
            // Newest first: The Matrix Revolutions, Reloaded, then The Matrix, each pending with approve and decline.
            compose.waitLooping { shown("The Matrix Revolutions") && shown(approve) }
            compose.waitLooping { shown(app.getString(R.string.swipe_a_pending_request_right_to)) }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("The Matrix"))
            compose.waitLooping { shown("The Matrix") && shown(app.getString(R.string.requested_by_time, "Bob", ""), true) }
            // Approve The Matrix Revolutions: a pending request swiped right, as the hint says.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("The Matrix Revolutions"))
            compose.onNode(hasAnyChild(hasText("The Matrix Revolutions"))).performTouchInput { swipeRight() }
            compose.waitLooping { shown(app.getString(R.string.approved)) && server.request(third)["status"] == 2 }
            compose.waitLooping { shown(app.getString(R.string.approved_by, "Ann", ""), true) }
            // Decline The Matrix Reloaded.
            clickIn("The Matrix Reloaded", decline)
            compose.waitLooping { shown(app.getString(R.string.declined)) && server.request(second)["status"] == 3 }
            // The list loads again from the top: the declined card further down says who declined it.
            compose.waitLooping { shown(app.getString(R.string.approved_by, "Ann", ""), true) }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("The Matrix Reloaded"))
            compose.waitLooping { shown(app.getString(R.string.declined_by, "Ann", ""), true) }
            // Delete The Matrix, after the confirm.
            clickIn("The Matrix", delete)
            compose.waitLooping { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText(delete) and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { shown(app.getString(R.string.deleted)) && server.request(first) == null }
            // Loaded again, the list ends with The Matrix Reloaded.
            compose.waitLooping { shown("The Matrix Revolutions") }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("The Matrix Reloaded"))
            compose.waitLooping { shown("The Matrix Reloaded") && !shown("The Matrix") }
        }
        assertEquals(2, server.request(third)["status"])
        assertEquals(3, server.request(second)["status"])
        assertNull(server.request(first))
    }
}
