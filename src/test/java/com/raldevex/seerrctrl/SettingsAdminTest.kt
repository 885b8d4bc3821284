/*
 * Checks the server settings pages, reached either from the More tab through Settings or directly
 * through "admin/<page>" links. Each test signs in to the stub, edits a form, saves, and then
 * checks the stub's settings maps and request log. Values meant to persist are checked again by
 * reopening the page in a fresh activity, so they must come back from the server. The last test
 * lowers the user's permissions and checks that neither the menu nor the link leads to the
 * settings.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/**
 * The server settings frame (admin/<page>) and its forms: general and network changed and kept, the default
 * request limits and permissions saved, the API key regenerated; a non-admin neither sees nor reaches these pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAdminTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    /**
     * Resolves a string resource, so matchers follow the app's localized labels.
     */
    private fun text(id: Int) = app.getString(id)

    /**
     * Reports a match without asserting, for use in waits and assertFalse.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitLooping { shows(matcher) }

    /**
     * Waits for the node, then clicks the first match, so a label shown twice does not fail
     * onNode.
     */
    private fun tap(matcher: SemanticsMatcher) {
        waitFor(matcher)
        compose.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * With null the extra holds no link, and the tests then navigate from the tabs.
     */
    private fun open(link: String?) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", link))

    /**
     * The switch is found through its sibling row label rather than through text of its own.
     */
    private fun networkSwitch() = isToggleable() and hasAnySibling(hasText(text(R.string.csrf_protection)))

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun generalTitleAndNetworkSwitchAreKept() {
        signIn(server)
        open(null).use {
            // isSelectable picks the tab itself, not other text with the same label.
            tap(hasText(text(R.string.tab_more)) and isSelectable())
            tap(hasText(text(R.string.settings)) and hasClickAction())
            // The media server row is named by the server's type (2: Jellyfin).
            waitFor(hasText("Jellyfin") and hasClickAction())
            tap(hasText(text(R.string.general)) and hasClickAction())
            // Matches the text field whose label contains the application title string; its
            // current value is matched separately.
            val title = hasSetTextAction() and hasText(text(R.string.application_title), substring = true)
            waitFor(title and hasText("Seerr"))
            compose.onAllNodes(title).onFirst().performTextReplacement("Home Cinema")
            tap(hasText(text(R.string.save)) and hasClickAction())
            // The wait needs both the stored title and the saved message, so the UI is checked
            // after the server accepted the save.
            compose.waitLooping { server.serverSettings["applicationTitle"] == "Home Cinema" && shows(hasText(text(R.string.saved))) }

            tap(hasText(text(R.string.back)) and hasClickAction())
            val network = hasText(text(R.string.network)) and hasClickAction()
            // The network row can be below the fold, so scrolling is retried until the row is
            // composed.
            compose.waitLooping { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(network) }.isSuccess }
            tap(network)
            tap(networkSwitch())
            tap(hasText(text(R.string.save)) and hasClickAction())
            // A single tap must leave the stored flag true, so the switch is expected to start
            // off.
            compose.waitLooping { server.networkSettings["csrfProtection"] == true }
        }
        // A new activity reloads the page from the server, showing the title was stored and not
        // just kept on screen.
        open("admin/general").use {
            waitFor(hasSetTextAction() and hasText("Home Cinema"))
        }
        open("admin/network").use {
            waitFor(networkSwitch() and isOn())
        }
    }

    @Test
    fun defaultLimitsAndPermissionsAreSaved() {
        signIn(server)
        open("admin/general").use {
            // The users section is a selectable tab within the general settings frame.
            tap(hasText(text(R.string.users)) and isSelectable())
            val movieLimit = hasSetTextAction() and hasText(text(R.string.movie_requests), substring = true)
            waitFor(movieLimit)
            // Replacement clears the old limit, so the stored value is exactly 5.
            compose.onAllNodes(movieLimit).onFirst().performTextReplacement("5")
            tap(hasText(text(R.string.perm_auto_approve)) and hasClickAction())
            tap(hasText(text(R.string.save)) and hasClickAction())
            // Compared as Long, so the stored number matches 32 + 128 whether the stub keeps it as
            // Int or as Long.
            compose.waitLooping { (server.serverSettings["defaultPermissions"] as Number).toLong() == 32L + 128L }
            // The limits are nested as defaultQuotas, then movie, then quotaLimit.
            val movie = (server.serverSettings["defaultQuotas"] as Map<*, *>)["movie"] as Map<*, *>
            assertEquals(5, (movie["quotaLimit"] as Number).toInt())
        }
    }

    @Test
    fun metadataIsSavedWithPut() {
        signIn(server)
        open("admin/metadata").use {
            val tv = hasSetTextAction() and hasText("tv")
            waitFor(tv)
            compose.onAllNodes(tv).onFirst().performTextReplacement("tvdb")
            tap(hasText(text(R.string.save)) and hasClickAction())
            compose.waitLooping { server.metadataSettings["tv"] == "tvdb" }
            // The log proves the save used PUT on this exact path.
            assertTrue(server.log.contains("PUT /api/v1/settings/metadatas"))
        }
    }

    @Test
    fun regeneratedApiKeyIsShown() {
        signIn(server)
        // Captured before the page opens, to compare against the regenerated key.
        val old = server.serverSettings["apiKey"] as String
        open("admin/general").use {
            waitFor(hasText(old))
            tap(hasText(text(R.string.regenerate_api_key)) and hasClickAction())
            compose.waitLooping { server.serverSettings["apiKey"] != old }
            // The new key is read from the stub, so the page must show the server's value.
            waitFor(hasText(server.serverSettings["apiKey"] as String))
            waitFor(hasText(text(R.string.new_api_key_generated)))
            assertFalse(shows(hasText(old)))
        }
    }

    @Test
    fun nonAdminDoesNotReachSettings() {
        val ann = signIn(server)
        // Changed before the activity starts, so the app loads the lowered permissions on launch.
        server.user(ann)["permissions"] = 32
        open(null).use {
            tap(hasText(text(R.string.tab_more)) and isSelectable())
            waitFor(hasText(text(R.string.sign_out)))
            assertFalse(shows(hasText(text(R.string.settings)) and hasClickAction()))
        }
        open("admin/general").use {
            // The guard sends the page back to the main screen (its tabs).
            compose.waitLooping { shows(hasText(text(R.string.tab_more)) and isSelectable()) && !shows(hasText(text(R.string.general))) }
            // The stub's title is unchanged, so nothing was saved through the blocked page.
            assertEquals("Seerr", server.serverSettings["applicationTitle"])
        }
    }
}
