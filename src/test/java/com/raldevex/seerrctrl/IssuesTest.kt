package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.SeerrServer

/** Reporting an issue from a media page; the issues list; the issue's page: a comment, resolve, reopen, the comment edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IssuesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun text(id: Int) = app.getString(id)

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(label: String) = compose.waitLooping { shows(hasText(label, substring = true)) }

    private fun tap(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)

    /** Scrolls the page's list to the node, again until it shows (the list may be reloading). */
    private fun scrollTo(matcher: SemanticsMatcher) = compose.waitLooping {
        shows(hasScrollToIndexAction()) && runCatching {
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(matcher)
        }.isSuccess && shows(matcher)
    }

    /** Opens the comment row's menu (the page's one button without text: an icon) until its item shows. */
    private fun openMenu(item: String) = compose.waitLooping {
        if (!shows(hasText(item))) tap(hasClickAction() and hasParent(hasAnyChild(hasText("Ann"))) and !hasText("", substring = true) and !hasSetTextAction())
        shows(hasText(item))
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun anIssueReportedFromTheMediaPageIsListedCommentedResolvedAndReopened() {
        // Ann may create and view issues, not manage them.
        server.user(signIn(server))["permissions"] = 4194304L or 2097152L
        server.addMedia("movie", 603, "The Matrix", null)
        server.setMediaStatus("movie", 603, false, 5)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "movie/603")).use {
            waitFor("The Matrix")
            scrollTo(hasContentDescription(text(R.string.report_an_issue)))
            compose.onNode(hasContentDescription(text(R.string.report_an_issue))).performClick()
            waitFor(text(R.string.issue_audio))
            tap(hasText(text(R.string.issue_audio)))
            // Submitted without a description: refused, the error shows in the form.
            tap(hasText(text(R.string.submit)))
            waitFor("You must provide a description.")
            compose.onNode(hasSetTextAction()).performTextInput("No sound after the intro")
            tap(hasText(text(R.string.submit)))
            // The new issue's page opens.
            compose.waitLooping { "GET /api/v1/issue/1" in server.log && shows(hasText("No sound after the intro")) }
            // The issues list (More tab, Issues: the open ones) shows it; its row opens it again.
            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            waitFor(text(R.string.issues))
            tap(hasText(text(R.string.issues)))
            waitFor("No sound after the intro")
            assertTrue(shows(hasText(app.getString(R.string.issue_title, text(R.string.issue_audio)))))
            waitFor("The Matrix")
            tap(hasText("No sound after the intro"))
            waitFor("The Matrix")
            // The card's title stands on one line beside the poster (native graphics measure text as drawn).
            val title = compose.onAllNodes(hasText("The Matrix")).onFirst().fetchSemanticsNode().boundsInRoot
            assertTrue(title.width > title.height)
            scrollTo(hasSetTextAction())
            compose.onNode(hasSetTextAction()).performTextInput("Still silent in chapter 2")
            tap(hasText(text(R.string.add_comment)) and !hasSetTextAction())
            scrollTo(hasText("Still silent in chapter 2"))
            scrollTo(hasText(text(R.string.resolve)))
            compose.waitLooping { "POST /api/v1/issue/1/comment" in server.log }
            tap(hasText(text(R.string.resolve)))
            // The card's status reads resolved, and the button reopens it.
            scrollTo(hasText(text(R.string.resolved)))
            scrollTo(hasText(text(R.string.reopen)))
            tap(hasText(text(R.string.reopen)))
            scrollTo(hasText(text(R.string.resolve)))
            scrollTo(hasText(text(R.string.open)))
            assertTrue(server.log.containsAll(listOf("POST /api/v1/issue/1/resolved", "POST /api/v1/issue/1/open")))
            // The comment's menu edits it (its author's), then deletes it.
            scrollTo(hasText("Still silent in chapter 2"))
            openMenu(text(R.string.edit))
            tap(hasText(text(R.string.edit)))
            scrollTo(hasSetTextAction())
            compose.onNode(hasSetTextAction()).performTextReplacement("Silent from chapter 2 on")
            tap(hasText(text(R.string.save)))
            scrollTo(hasText("Silent from chapter 2 on"))
            compose.waitLooping { "PUT /api/v1/issueComment/2" in server.log }
            openMenu(text(R.string.delete))
            tap(hasText(text(R.string.delete)))
            compose.waitLooping { "DELETE /api/v1/issueComment/2" in server.log && !shows(hasText("Silent from chapter 2 on")) }
        }
    }
}
