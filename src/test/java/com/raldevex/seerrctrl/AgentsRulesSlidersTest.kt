/*
 * Drives three admin screens of MainActivity against a stub HTTP server. Each test signs in, opens
 * its screen by the "link" extra, then checks both the UI and the stub's recorded state (agents,
 * agentTests, overrideRules, sliders). The click and type helpers first wait for a matching node,
 * then act on the first match. Each test gets its own stub, which stop() shuts down afterwards.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Routes
import stubs.SeerrServer

/** The server's notification agents (admin/notifications), override rules (admin/overrides) and discover sliders (admin/discover). */
@RunWith(RobolectricTestRunner::class)
class AgentsRulesSlidersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh stub whose
     * maps and lists hold their defaults.
     */
    private val server = SeerrServer.http()

    private fun text(id: Int) = app.getString(id)

    /**
     * Unlike assertExists this never fails, so it can be both a wait condition and a check that
     * something has gone.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun click(matcher: SemanticsMatcher) {
        compose.waitLooping { shows(matcher) }
        // performSemanticsAction(OnClick) calls the node's click action directly instead of
        // injecting a touch, so the node need not be on screen.
        compose.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun type(label: String, value: String) {
        compose.waitLooping { shows(hasSetTextAction() and hasText(label)) }
        // Fields are matched by their label text; replacement overwrites the whole content, so an
        // edited field ends up holding only the new value.
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(value)
    }

    private fun open(route: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", route))

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun theEmailAgentIsChangedAndTested() {
        signIn(server)
        // use closes the scenario at the end of the block, destroying the activity even when an
        // assertion fails.
        open("admin/notifications").use {
            click(hasText(text(R.string.email)) and hasClickAction())
            type(text(R.string.smtp_host), "smtp.example.com")
            click(hasText(text(R.string.save)) and hasClickAction())
            compose.waitLooping { shows(hasText(text(R.string.saved))) }
            // The save reached the stub, which now holds the typed host under smtpHost in the
            // email agent's options map.
            assertEquals("smtp.example.com", (server.agents["email"]!!["options"] as Map<*, *>)["smtpHost"])
            click(hasText(text(R.string.test)) and hasClickAction())
            compose.waitLooping { shows(hasText(text(R.string.test_notification_sent))) }
            // single() also proves that exactly one test notification was sent; its record begins
            // with the agent name and carries the saved host.
            assertTrue(server.agentTests.single().startsWith("email: ") && "smtp.example.com" in server.agentTests.single())
        }
    }

    @Test
    fun aNotificationTypesCheckboxSetsItsBitInTheAgentsTypes() {
        signIn(server)
        open("admin/notifications").use {
            click(hasText(text(R.string.email)) and hasClickAction())
            // Restricting the match to the toggle whose parent carries the media-approved label
            // keeps it to that row's checkbox.
            val approved = isToggleable() and hasParent(hasText(text(R.string.notif_media_approved)))
            click(approved)
            compose.waitLooping { shows(approved and isOn()) }
            click(hasText(text(R.string.save)) and hasClickAction())
            compose.waitLooping { shows(hasText(text(R.string.saved))) }
            // types is read as a Number and widened with toLong, so the check holds whether the
            // stub stores an Int or a Long.
            assertEquals(4L, (server.agents["email"]!!["types"] as Number).toLong())
        }
    }

    @Test
    fun anOverrideRuleIsAddedEditedAndDeleted() {
        signIn(server)
        open("admin/overrides").use {
            click(hasText(text(R.string.add_rule)) and hasClickAction())
            type(text(R.string.radarr), "1")
            type(text(R.string.genres), "28")
            click(hasText(text(R.string.save)) and hasClickAction())
            // The listed rule is titled from the typed service id and summarised by its genres;
            // the stub stores both fields, and they are read back as "1 28".
            compose.waitLooping { shows(hasText("Radarr 1 · #1")) && shows(hasText("Genres: 28")) }
            assertEquals("1 28", server.overrideRules.single().let { "${it["radarrServiceId"]} ${it["genre"]}" })
            // Clicking the listed rule reopens it for editing; single() then shows that the edit
            // changed the rule in place instead of adding one.
            click(hasText("Radarr 1 · #1") and hasClickAction())
            type(text(R.string.genres), "35")
            click(hasText(text(R.string.save)) and hasClickAction())
            compose.waitLooping { shows(hasText("Genres: 35")) }
            assertEquals("35", server.overrideRules.single()["genre"])
            // The delete button is found by its content description; once the edited rule's text
            // has gone, the stub's list must be empty.
            click(hasContentDescription(text(R.string.lock_delete)) and hasClickAction())
            compose.waitLooping { !shows(hasText("Genres: 35")) }
            assertTrue(server.overrideRules.isEmpty())
        }
    }

    @Test
    fun aSliderIsAddedShownOnBrowseDeletedAndTheSlidersReset() {
        server.sliders.clear()
        // The stub starts with just two built-in sliders, both untitled, enabled and without data,
        // whose ids equal their types (4 and 5).
        for (t in listOf(4, 5)) server.sliders.add(Routes.map("id", t, "type", t, "title", null, "isBuiltIn", true, "enabled", true, "data", null))
        signIn(server)
        open("admin/discover").use {
            click(hasContentDescription(text(R.string.add)) and hasClickAction())
            type(text(R.string.title), "Space stuff")
            type(text(R.string.data), "9715")
            click(hasText(text(R.string.add)) and hasClickAction())
            compose.waitLooping { shows(hasText("Space stuff")) }
            // The added slider is stored last, with type 13 and the typed title and data.
            assertEquals(listOf(13, "Space stuff", "9715"), server.sliders.last().let { listOf(it["type"], it["title"], it["data"]) })
            // The trending slider turned off and saved.
            compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState))
                .onFirst().performSemanticsAction(SemanticsActions.OnClick)
            click(hasText(text(R.string.save)) and hasClickAction())
            // The first toggle belongs to the slider at index 0; the wait ends once the save has
            // set its enabled flag to false on the stub.
            compose.waitLooping { server.sliders[0]["enabled"] == false }
            click(hasText(text(R.string.back)) and hasClickAction())
            // performScrollToNode throws while the row list is missing or lacks the title;
            // runCatching retries it until the added slider is found on Browse.
            compose.waitLooping { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Space stuff")) }.isSuccess }
        }
        open("admin/discover").use {
            compose.waitLooping { shows(hasText("Space stuff")) }
            click(hasContentDescription(text(R.string.lock_delete)) and hasClickAction())
            compose.waitLooping { shows(hasText(text(R.string.slider_deleted))) && !shows(hasText("Space stuff")) }
            // Deleting the custom slider leaves only the two seeded ones, in their order.
            assertEquals(listOf(4, 5), server.sliders.map { it["id"] })
            click(hasText(text(R.string.reset)) and hasClickAction())
            compose.waitLooping { shows(hasText(text(R.string.sliders_reset))) && shows(hasText(text(R.string.recently_added))) }
            // Reset leaves the stub with sliders whose ids run from 1 to 12 in order.
            assertEquals((1..12).toList(), server.sliders.map { it["id"] })
        }
    }
}
