/*
 * Drives MainActivity under Robolectric against the in-process stub server, opening a series page
 * through the "link" intent extra and working the UI by polling the Compose semantics tree and
 * sending click actions to matched nodes. The test seeds the stub with a sign-in, a Sonarr
 * service, a quota and two series, then requests two seasons with a chosen profile. It checks the
 * stored request body and the server log, edits and approves that request, and then tries a
 * request beyond the quota. The stub and WorkManager are shut down after the test.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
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
import stubs.Routes.map
import stubs.SeerrServer

/** The request sheet of a media page: a series' seasons with a chosen quality profile (then edited), and a request past the quota. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    /**
     * The empty rule binds to whichever activity ActivityScenario launches, so each open call
     * gives it a tree to query.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A fresh stub per test instance, stopped in stop so no server outlives its test.
     */
    private val server = SeerrServer.http()

    /**
     * The scenario is closed by use, so the second open below starts a new activity on another
     * link.
     */
    private fun open(link: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", link))

    /**
     * Reports whether anything matches without asserting, so it can be polled inside waitLooping.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * Only nodes under a dialog match, so a label that also appears on the page behind the sheet
     * is not picked.
     */
    private fun inSheet(label: String) = hasText(label) and hasAnyAncestor(isDialog())

    /** Taps the sheet's node of that label once it shows. */
    private fun tap(label: String) {
        // Sheet content arrives asynchronously, and onNode fails if nothing matches, so the tap
        // waits for the node first.
        compose.waitLooping { shows(inSheet(label)) }
        compose.onNode(inSheet(label)).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Opens the series' page and its request sheet (the page's Request button). */
    private fun openSheet(name: String) {
        compose.waitLooping { shows(hasText(name)) && shows(hasScrollToIndexAction()) }
        val request = hasText(app.getString(R.string.request))
        // performScrollToNode throws until the Request node is part of the lazy list, so each
        // attempt is wrapped in runCatching and retried until it succeeds.
        compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(request) }.isSuccess }
        compose.onNode(request).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitLooping { shows(inSheet(name)) }
    }

    /**
     * Each season becomes a map named "Season n" with eight episodes; for example, addSeries(1399,
     * …, 1, 2) gives "Season 1" and "Season 2", the labels the test taps.
     */
    private fun addSeries(tmdbId: Int, name: String, tvdbId: Int, vararg seasons: Int) {
        server.addMedia("tv", tmdbId, name, null)
        server.setDetails("tv", tmdbId, map("externalIds", map("tvdbId", tvdbId),
            "seasons", seasons.map { map("seasonNumber", it, "name", "Season $it", "episodeCount", 8) }))
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun aSeriesTwoSeasonsWithAChosenProfileEditedAndOnePastTheQuotaRefused() {
        val ann = signIn(server)
        // The assertions below expect Ultra-HD to be stored as profile 2 and HD-1080p as profile
        // 1.
        server.addService("sonarr", "Sonarr", false, true, listOf("HD-1080p", "Ultra-HD"), listOf("/tv"), listOf("English"), listOf("kids"))
        server.setQuota(ann, 0, 2)
        addSeries(1399, "Game of Thrones", 121361, 1, 2)
        addSeries(1396, "Breaking Bad", 81189, 1)

        open("tv/1399").use {
            openSheet("Game of Thrones")
            tap("Season 1")
            tap("Season 2")
            tap("Ultra-HD")
            // The submit label is the plural for a count of two, so this tap only fires once both
            // season taps have registered.
            tap(app.resources.getQuantityString(R.plurals.request_seasons, 2, 2))
            compose.waitLooping { shows(hasText(app.getString(R.string.requested_3, "Game of Thrones"))) }
            // single() also fails the test if the stub stored anything other than exactly one
            // request.
            val request = server.requestsOf("tv", 1399).single()
            assertEquals(listOf(1, 2), (request["seasons"] as List<*>).map { (it as Map<*, *>)["seasonNumber"] })
            assertEquals(2, (request["profileId"] as Number).toInt())
            assertEquals(listOf("/tv", 0), listOf(request["rootFolder"], (request["serverId"] as Number).toInt()))
            // The log holds "METHOD path" strings, so the service lookup is checked by its exact
            // path.
            assertTrue("GET /api/v1/service/sonarr/0" in server.log)

            // The page reads the title again and lists the request; its card opens the sheet to edit it (PUT).
            val row = hasText("Ann")
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(row) }.isSuccess }
            compose.onNode(row).performSemanticsAction(SemanticsActions.OnClick)
            tap("HD-1080p")
            tap(app.getString(R.string.save))
            compose.waitLooping { shows(hasText(app.getString(R.string.request_updated))) }
            // This reuses the map read before the edit, so it passes only if the stub updates that
            // request's map in place.
            assertEquals(1, (request["profileId"] as Number).toInt())
            assertTrue("PUT /api/v1/request/1" in server.log)
            // A manager approves it from its card (AccountSummaryContent's buttons).
            val approve = hasText(app.getString(R.string.approve))
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(approve) }.isSuccess }
            compose.onNode(approve).performSemanticsAction(SemanticsActions.OnClick)
            // Waits for both the recorded POST and the label on screen, so the UI is checked after
            // the server answered.
            compose.waitLooping { "POST /api/v1/request/1/approve" in server.log && shows(hasText(app.getString(R.string.approved))) }
        }

        // Two seasons are Ann's quota: a third is refused, and the sheet shows the server's message.
        open("tv/1396").use {
            openSheet("Breaking Bad")
            tap("Season 1")
            tap(app.resources.getQuantityString(R.plurals.request_seasons, 1, 1))
            // The refusal text is matched inside the sheet, so it must be shown there and not only
            // on the page.
            compose.waitLooping { shows(inSheet("Series Quota exceeded.")) }
        }
        // Checked after the activity has closed, so a request sent late would still be caught.
        assertTrue(server.requestsOf("tv", 1396).isEmpty())
    }
}
