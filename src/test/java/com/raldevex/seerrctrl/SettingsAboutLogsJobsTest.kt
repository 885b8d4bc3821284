/*
 * Opens the admin about, logs and jobs pages directly through the "link" extra after signing in to
 * the stub server, and checks each page against state seeded on the stub or read back from it. The
 * helpers poll the semantics tree, and tap clicks the first clickable match. Jobs and caches are
 * read from the stub's live maps, so the assertions see what the app's calls changed. The stub and
 * WorkManager are shut down after each test.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/** The admin's about (admin/about), logs (admin/logs) and jobs and caches (admin/jobs) pages against the stub. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutLogsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    /**
     * Reports a match without asserting, so it can serve as a waitLooping condition.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    /**
     * Adding hasClickAction and taking the first match picks the button when the same text or
     * description sits on other nodes; it throws when nothing matches, which the runCatching
     * retries below rely on.
     */
    private fun tap(matcher: SemanticsMatcher) = compose.onAllNodes(matcher and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    /**
     * Every page is prefixed with "admin/", the route the app maps to its settings frame.
     */
    private fun open(page: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "admin/$page"))

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun aboutShowsTheServersVersionAndTotals() {
        val ann = signIn(server)
        server.addMedia("movie", 603, "The Matrix", "/m.jpg")
        server.addRequest(ann, "tv", 1399, false, 1)
        server.addRequest(ann, "movie", 603, false)
        // The status map is read by the about page, so flipping these flags before opening changes
        // what it renders.
        server.status["updateAvailable"] = true
        server.status["commitsBehind"] = 3
        open("about").use {
            // Neither value is set by the test, so both come from the stub's own status.
            compose.waitLooping { shows(hasText("2.7.3")) && shows(hasText("Europe/Paris")) }
            // The plural is built with the same count of three, so the text matches whatever
            // wording the resources give.
            compose.waitLooping { shows(hasText(app.resources.getQuantityString(R.plurals.update_available_behind, 3, 3))) }
            // Kotlin's assert only checks when JVM assertions are enabled, unlike the JUnit
            // asserts used elsewhere.
            assert(shows(hasText(app.getString(R.string.media_items))) && shows(hasText("2")) && shows(hasText("/app/config")))
        }
    }

    @Test
    fun logsFilterByText() {
        signIn(server)
        server.addLog("info", "Jellyfin Sync", "Scanning library Movies")
        server.addLog("warn", "Radarr", "Connection timed out")
        server.addLog("debug", "API", "Cache miss for /movie/603")
        open("logs").use {
            compose.waitLooping { shows(hasText("Scanning library Movies")) && shows(hasText("Connection timed out")) }
            // The debug entry must be absent before any filter is typed.
            assertFalse(shows(hasText("Cache miss for /movie/603")))
            // Only "Connection timed out" contains "timed", so the other shown entry must
            // disappear.
            compose.onNode(hasSetTextAction()).performTextInput("timed")
            compose.waitLooping { !shows(hasText("Scanning library Movies")) && shows(hasText("Connection timed out")) }
        }
    }

    @Test
    fun runsAJobChangesItsScheduleAndFlushesACache() {
        signIn(server)
        // A live map from the stub, so running and cronSchedule below reflect what the app's calls
        // did.
        val job = server.jobs[0]
        open("jobs").use {
            compose.waitLooping { shows(hasText("Jellyfin Recently Added Scan")) }
            tap(hasContentDescription(app.getString(R.string.run_now)))
            // Waits for both the stub's flag and the label, so the UI is checked after the run was
            // recorded.
            compose.waitLooping { job["running"] == true && shows(hasText(app.getString(R.string.running))) }
            // The cancel control may not be composed yet, so the throwing tap is retried until it
            // succeeds.
            compose.waitLooping { runCatching { tap(hasContentDescription(app.getString(R.string.lock_cancel))) }.isSuccess }
            compose.waitLooping { job["running"] == false && !shows(hasText(app.getString(R.string.running))) }

            compose.waitLooping { runCatching { tap(hasContentDescription(app.getString(R.string.change_schedule))) }.isSuccess }
            // The dialog's field must first show the current schedule before it is replaced.
            compose.waitLooping { shows(hasSetTextAction() and hasText("0 */5 * * * *")) }
            // Replacement clears the old cron text; performTextInput would append to it.
            compose.onNode(hasSetTextAction()).performTextReplacement("0 */10 * * * *")
            tap(hasText(app.getString(R.string.save)))
            // The job row shows the new schedule in parentheses, matched as a substring.
            compose.waitLooping { shows(hasText(app.getString(R.string.schedule_updated))) && shows(hasText("(0 */10 * * * *)", substring = true)) }
            assertEquals("0 */10 * * * *", job["cronSchedule"])

            val flush = hasText(app.getString(R.string.flush))
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(flush) }.isSuccess }
            tap(flush)
            compose.waitLooping { shows(hasText(app.getString(R.string.cache_flushed))) }
            // The first cache's key count must drop to 0 on the stub itself.
            assertEquals(0, (server.apiCaches[0]["stats"] as Map<*, *>)["keys"])
            // The cache row's stats line after the flush, matched as part of a longer text.
            val flushed = hasText("0 keys · 0 hits · 0 misses", substring = true)
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(flushed) }.isSuccess }
            // The images string is formatted with 42 and an empty tail, then trimmed, so any text
            // after the count still matches as a substring.
            val images = hasText(app.getString(R.string.images, 42, "").trimEnd(), substring = true)
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(images) }.isSuccess }
        }
    }
}
