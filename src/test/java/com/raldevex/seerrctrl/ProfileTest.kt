package com.raldevex.seerrctrl

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer
import unnamed.JsonUtils

/** A user's page: the own one from the More tab's account row, another user's from a request's "Requested by"; their values and quota. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shown(label: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(label, substring)).fetchSemanticsNodes().isNotEmpty()

    private fun click(label: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(label, substring) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun ownAndAnotherUsersProfileShowTheirValuesAndQuota() {
        server.addMedia("movie", 603, "The Matrix", null)
        server.addMedia("movie", 604, "The Matrix Reloaded", null)
        server.addMedia("tv", 1399, "Game of Thrones", null)
        val ann = signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        server.setQuota(ann, 5, 10)
        server.setQuota(bob, 3, 0)
        server.addRequest(ann, "movie", 603, false)
        server.addRequest(ann, "tv", 1399, false, 1, 2)
        server.addRequest(bob, "movie", 604, false)
        val separator = app.getString(R.string.list_separator)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitLooping { shown(app.getString(R.string.tab_more)) }
            click(app.getString(R.string.tab_more))
            // The More tab's account row (Ann's name) opens her own page.
            compose.waitLooping { shown("Ann") }
            click("Ann")
            compose.waitLooping { shown("ann@example.com") }
            compose.waitLooping { shown(app.getString(R.string.local_user) + separator + app.getString(R.string.perm_admin)) }
            val joined = JsonUtils.formatDate(server.user(ann)["createdAt"] as String)
            compose.waitLooping { shown(app.getString(R.string.joined, joined)) }
            // Two requests; a movie of five, two seasons of ten, each per 7 days.
            compose.waitLooping { shown(app.getString(R.string.requests)) && shown("2") }
            compose.waitLooping { shown(app.getString(R.string.movie_quota)) && shown("1/5") }
            compose.waitLooping { shown(app.getString(R.string.season_quota)) && shown("2/10") }
            compose.waitLooping { shown(app.getString(R.string.per_days, 7)) }

            // Bob's page from the requests list: his request's "Requested by Bob".
            click(app.getString(R.string.tab_more))
            // The More tab in place of Ann's page (whose stat card says Requests too).
            compose.waitLooping { !shown("ann@example.com") && shown(app.getString(R.string.requests)) }
            click(app.getString(R.string.requests))
            compose.waitLooping { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(app.getString(R.string.requested_by_time, "Bob", ""), true)) }.isSuccess }
            click(app.getString(R.string.requested_by_time, "Bob", ""), true)
            compose.waitLooping { shown("bob@example.com") }
            compose.waitLooping { shown("Bob") && shown(app.getString(R.string.local_user)) }
            compose.waitLooping { shown(app.getString(R.string.movie_quota)) && shown("1/3") && shown("1") }
            // Bob has no season quota (limit 0): no card for it.
            assertFalse(shown(app.getString(R.string.season_quota)))
        }
    }
}
