/*
 * Opens a media page as an admin through the activity's link extra and drives its Manage panel:
 * marking a title available, putting it on and taking it off the blocklist, removing it from
 * Radarr and clearing its data. Each step clicks a row and waits for the panel to close and for
 * the page to show the new state. It then checks SeerrServer's request log or state for the
 * matching API call. openManage keeps trying to scroll the page's lazy list to the Manage button,
 * because the list may not yet hold it while the page reads the title again.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Routes.map
import stubs.SeerrServer

/** The admin's manage panel of a media page, opened from the page's Manage button. */
@RunWith(RobolectricTestRunner::class)
class ManageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * True when at least one node matches; used as the condition inside waitLooping.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun click(matcher: SemanticsMatcher) {
        // Waits for the node to appear, then clicks the first match through the semantics action
        // rather than a simulated touch.
        compose.waitLooping { shows(matcher) }
        compose.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    private fun openManage() {
        // The Manage button is found by its content description, not by visible text.
        val manage = hasContentDescription(text(R.string.manage))
        // The page may be reading the title again after a change: scroll once its list holds the row.
        compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(manage) }.isSuccess }
        // The scroll has succeeded by now, so the button is composed and can be clicked.
        click(manage)
        // The panel counts as open once its title names The Matrix.
        compose.waitLooping { shows(hasText(text(R.string.manage_2, "The Matrix"))) }
    }

    @Test
    fun anAdminMarksATitleAvailableAndThePageShowsIt() {
        signIn(server)
        // addMedia returns the media id, which appears in the API paths checked below.
        val mediaId = server.addMedia("movie", 603, "The Matrix", null)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "movie/603")).use {
            // Waits for the page heading, which is loaded from the server.
            compose.waitLooping { shows(hasText("The Matrix")) }
            // Before the change the page shows no Available status.
            assertTrue(!shows(hasText(text(R.string.status_available))))
            openManage()
            // The availability row, formatted with an empty first argument and the unknown status,
            // as the panel shows it for this title.
            compose.waitLooping { shows(hasText(text(R.string.availability, "", text(R.string.status_unknown)))) }
            // The button label is formatted with an empty argument, the same way the row renders
            // it.
            click(hasText(text(R.string.mark_as_available, "")))
            // The sheet closes, the page reads the title again and shows its new status.
            compose.waitLooping { shows(hasText(text(R.string.status_available))) && !shows(hasText(text(R.string.manage_2, "The Matrix"))) }
            compose.waitLooping { shows(hasText(text(R.string.marked_as_available))) }
        }
        // Checked after the activity has closed; the log lists the server's requests by method and
        // path.
        assertTrue("POST /api/v1/media/$mediaId/available" in server.log)
    }

    @Test
    fun anAdminBlocklistsATitleTakesItOffRemovesItFromRadarrAndClearsItsData() {
        // signIn returns Ann's user id, and she becomes the owner of the request below.
        val ann = signIn(server)
        val mediaId = server.addMedia("movie", 603, "The Matrix", null)
        // Keeps the request id, so the final step can check that the request is gone.
        val request = server.addRequest(ann, "movie", 603, false)
        // Gives the title's mediaInfo a service id, an external id and a URL, which the panel
        // needs before it offers the Radarr rows.
        server.setDetails("movie", 603, map("mediaInfo", map("serviceId", 1, "externalServiceId", 603, "serviceUrl", "http://radarr.local/movie/603")))
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "movie/603")).use {
            compose.waitLooping { shows(hasText("The Matrix")) }
            openManage()
            click(hasText(text(R.string.add_to_blocklist)))
            compose.waitLooping { shows(hasText(text(R.string.blocklisted))) && !shows(hasText(text(R.string.manage_2, "The Matrix"))) }
            // The server's blocklist now holds an entry keyed by TMDB id 603.
            assertTrue(server.blocklist.any { it["tmdbId"] == 603 })
            // On a blocklisted title (once the page has read it again) the same row takes it off the blocklist.
            openManage()
            compose.waitLooping { shows(hasText(text(R.string.availability, "", text(R.string.blocklisted)))) }
            // On a blocklisted title the same label toggles it back off.
            click(hasText(text(R.string.add_to_blocklist)))
            compose.waitLooping { shows(hasText(text(R.string.removed_from_blocklist))) }
            assertTrue(server.blocklist.isEmpty())
            // Removal from the blocklist is addressed by TMDB id, not by the media id.
            assertTrue("DELETE /api/v1/blocklist/603" in server.log)

            openManage()
            // Waits for the Radarr rows before starting the removal.
            compose.waitLooping { shows(hasText(text(R.string.open_in, "Radarr", ""))) }
            click(hasText(text(R.string.remove_from, "Radarr", "")))
            // Removal asks for confirmation first.
            click(hasText(text(R.string.confirm)))
            // The panel closes once the removal is done; opened again, it drops the row once the page has read the title again.
            compose.waitLooping { "DELETE /api/v1/media/$mediaId/file" in server.log && !shows(hasText(text(R.string.manage_2, "The Matrix"))) }
            openManage()
            // Polls until the reopened panel no longer offers Remove from Radarr.
            compose.waitLooping { !shows(hasText(text(R.string.remove_from, "Radarr", ""))) }
            click(hasText(text(R.string.clear_data)))
            // Clear data asks first, and its prompt names the title.
            compose.waitLooping { shows(hasText(text(R.string.all_of_seerr_s_data_for_requests, "The Matrix"))) }
            click(hasText(text(R.string.confirm)))
            // Deleting the media entry also drops Ann's request on the server.
            compose.waitLooping { "DELETE /api/v1/media/$mediaId" in server.log && !server.hasRequest(request) }
        }
    }
}
