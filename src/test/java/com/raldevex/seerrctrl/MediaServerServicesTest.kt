/*
 * Drives the admin media server page and the Radarr services page against SeerrServer, opening
 * each through MainActivity's link extra. The first test turns off a library and reopens the page
 * to see that the choice came back from the server. It then starts and cancels a scan, syncs
 * libraries and saves a hostname. The second test adds a Radarr server after a connection test,
 * renames it and deletes it. The helpers retry through waitLooping: click keeps trying until a
 * clickable node with the exact label takes the click, and field finds a text field by a substring
 * of its label.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/** The media server page (libraries, full scan, library sync, its settings saved) and the Radarr/Sonarr pages (add, edit, delete a server). */
@RunWith(RobolectricTestRunner::class)
class MediaServerServicesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * A substring match, so labels carrying format arguments or extra text still count.
     */
    private fun waitFor(label: String) = compose.waitLooping { shows(hasText(label, substring = true)) }

    /**
     * Needs the exact label and a click action, so plain text with the same words is skipped;
     * runCatching turns a missing node into another try.
     */
    private fun click(label: String) = compose.waitLooping {
        runCatching { compose.onAllNodes(hasText(label) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick) }.isSuccess
    }

    /**
     * Each launch is a fresh activity on the given route, and callers close it with use.
     */
    private fun open(route: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", route))

    /** The text field labelled label (the form's fields show their labels). */
    private fun field(label: String): SemanticsNodeInteraction {
        // Text fields expose SetText, and their label is part of their text, so the substring
        // match finds them.
        compose.waitLooping { shows(hasSetTextAction() and hasText(label, substring = true)) }
        return compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst()
    }

    @Suppress("UNCHECKED_CAST")
    private fun library(id: String) = (server.mediaServerSettings("jellyfin")["libraries"] as List<Map<String, Any?>>).first { it["id"] == id }

    /**
     * With last set, this picks the final toggle; otherwise it picks the one before it, which the
     * test clicks as library 1's switch, since that click sets library 1's enabled to false.
     */
    private fun switchOf(last: Boolean) = compose.onAllNodes(isToggleable()).let { if (last) it.onLast() else it[it.fetchSemanticsNodes().size - 2] }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun aLibraryTurnedOffIsKeptAndAScanStartsAndIsCancelled() {
        signIn(server)
        server.setMediaServerLibraries("jellyfin", listOf(mapOf("id" to "1", "name" to "Movies", "type" to "movie"), mapOf("id" to "2", "name" to "Shows", "type" to "show")))
        (server.mediaServerSettings("jellyfin")["libraries"] as List<MutableMap<String, Any?>>).forEach { it["enabled"] = true }
        open("admin/mediaserver").use {
            waitFor("Movies")
            // Waits until the switch shows on before clicking, so the click turns it off rather
            // than landing on a list that has not loaded yet.
            compose.waitLooping { isOn().matches(switchOf(false).fetchSemanticsNode()) }
            switchOf(false).performSemanticsAction(SemanticsActions.OnClick)
            // Polls the server until library 1 is stored as disabled.
            compose.waitLooping { library("1")["enabled"] == false }
        }
        // A second launch reads the libraries back from the server, so the switch state shown
        // there comes from the stored setting.
        open("admin/mediaserver").use {
            waitFor("Shows")
            compose.waitLooping { isOff().matches(switchOf(false).fetchSemanticsNode()) }
            // Only library 1 changed, and library 2 stays enabled.
            assertEquals(true, library("2")["enabled"])
            click(app.getString(R.string.start_scan))
            waitFor(app.getString(R.string.scan_started))
            // The progress line names Shows, the one library still on.
            waitFor(app.getString(R.string.scan_progress, "Shows", 0, 1))
            click(app.getString(R.string.cancel_scan))
            waitFor(app.getString(R.string.scan_cancelled))
            waitFor(app.getString(R.string.start_scan))
            // After the cancel, the server's sync state is no longer running.
            assertEquals(false, server.mediaServerSettings("jellyfin")["sync"].let { (it as Map<*, *>)["running"] })
            click(app.getString(R.string.sync_libraries))
            waitFor(app.getString(R.string.libraries_synced))
            // Replaces the hostname; saving then sends it, and the server keeps it as ip.
            field(app.getString(R.string.hostname_or_ip)).performTextReplacement("jf.local")
            click(app.getString(R.string.save))
            waitFor(app.getString(R.string.saved))
            assertEquals("jf.local", server.mediaServerSettings("jellyfin")["ip"])
        }
    }

    @Test
    fun aRadarrServerIsTestedAddedEditedAndDeleted() {
        signIn(server)
        // Registers the instance that the connection test will reach at radarr.local:7878 with key
        // k3y; its lists fill the form's pickers after the test.
        server.addArrInstance("radarr", "radarr.local", 7878, "k3y", listOf("HD-1080p", "Ultra-HD"), listOf("/movies"), listOf(), listOf("kids"))
        open("admin/services").use {
            // Opens an empty form, whose hint asks for a connection test before the pickers fill.
            click(app.getString(R.string.add_server, "Radarr"))
            waitFor(app.getString(R.string.test_the_connection_to_pick_from_the))
            field("name").performTextReplacement("Home Radarr")
            field("hostname").performTextReplacement("radarr.local")
            field(app.getString(R.string.api_key)).performTextReplacement("k3y")
            // The test connects with the host and key entered above.
            click(app.getString(R.string.test))
            waitFor(app.getString(R.string.connected_to, "Radarr"))
            waitFor("kids (1)")
            // The quality profile is picked from the instance's list, and stored as its id, a number.
            click(app.getString(R.string.quality_profile))
            click("Ultra-HD")
            click(app.getString(R.string.save))
            compose.waitLooping { server.log.contains("POST /api/v1/settings/radarr") && server.service("radarr", 0) != null }
            // Ultra-HD, the second profile in the list, is stored as id 2, and the server holds
            // that number as a Long.
            assertEquals(2L, server.service("radarr", 0)["activeProfileId"])
            // Back on the list (the form's name field shows the name too).
            waitFor(app.getString(R.string.add_server, "Radarr"))
            waitFor("Home Radarr")
            // Opening the row shows the edit form, which is recognised by its Delete button.
            click("Home Radarr")
            waitFor(app.getString(R.string.delete))
            field("name").performTextReplacement("Radarr 4K")
            click(app.getString(R.string.save))
            // An edit is a PUT on index 0, the only server there is.
            compose.waitLooping { server.log.contains("PUT /api/v1/settings/radarr/0") }
            waitFor(app.getString(R.string.add_server, "Radarr"))
            waitFor("Radarr 4K")
            click("Radarr 4K")
            click(app.getString(R.string.delete))
            // Delete opens a confirm dialog: wait until more than one node reads Delete, then
            // click the last clickable one, which is the dialog's.
            compose.waitLooping { shows(hasText(app.getString(R.string.delete)) and hasClickAction()) && compose.onAllNodes(hasText(app.getString(R.string.delete))).fetchSemanticsNodes().size > 1 }
            compose.onAllNodes(hasText(app.getString(R.string.delete)) and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitLooping { server.log.contains("DELETE /api/v1/settings/radarr/0") }
            waitFor(app.getString(R.string.add_server, "Radarr"))
            compose.waitLooping { !shows(hasText("Radarr 4K")) }
        }
    }
}
