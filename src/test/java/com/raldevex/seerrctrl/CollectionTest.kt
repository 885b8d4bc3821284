/*
 * Opens the collection and person pages through MainActivity's link extra, against a stub seeded
 * with media, a collection, users, details and a person. The collection test requests all three
 * movies from a confirm dialog. Meanwhile a second user's request makes one of them fail on the
 * stub, and the test then counts the POSTs and the signed-in user's request count. The person test
 * checks the header facts, follows a cast credit from the grid to the movie's page, and scrolls
 * that page to its tagline.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer
import unnamed.JsonUtils

/** The collection page and its "request all" and the person page, opened by MainActivity's link against the stub. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun shown(label: String) = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty()

    /**
     * onNode expects exactly one match, so each clicked label must be unique on screen.
     */
    private fun click(label: String) = compose.onNode(hasText(label)).performSemanticsAction(SemanticsActions.OnClick)

    private fun open(link: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", link))

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun requestAllRequestsEachMovieAndReportsTheOneThatFails() {
        server.addMedia("movie", 605, "The Matrix Revolutions", null)
        server.addMedia("movie", 603, "The Matrix", null)
        server.addMedia("movie", 604, "The Matrix Reloaded", null)
        server.setMediaFacts("movie", 603, "date", "1999-03-30")
        server.setMediaFacts("movie", 604, "date", "2003-05-15")
        server.setMediaFacts("movie", 605, "date", "2003-11-05")
        server.addCollection(2344, "The Matrix Collection", "Neo and the machines.", null, 605, 603, 604)
        val ann = signIn(server)
        // Ann may request (32), no more.
        server.user(ann)["permissions"] = 32L
        // A second user with the same permission value, whose request arrives while the dialog is
        // open.
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        open("collection/2344").use {
            compose.waitLooping { shown("The Matrix Collection") && shown("3 movies") && shown("Neo and the machines.") && shown("The Matrix Reloaded") && shown(app.getString(R.string.request) + " (3)") }
            click(app.getString(R.string.request) + " (3)")
            // The count of 3 is passed both as the plural's quantity and as its format argument.
            compose.waitLooping { shown(app.resources.getQuantityString(R.plurals.request_movies_confirm, 3, 3)) }
            // While the dialog is open, Bob requests one of them: the server refuses Ann's request of it.
            server.addRequest(bob, "movie", 604, false)
            click(app.getString(R.string.request))
            // One of the three requests fails because the movie already has the second user's
            // request.
            compose.waitLooping { shown(app.getString(R.string.of_requests_failed, 1, 3)) }
        }
        // All three requests reach the server, but only two are counted for the signed-in user.
        assertEquals(3, server.log.count { it == "POST /api/v1/request" })
        assertEquals(2, server.user(ann)["requestCount"])
    }

    @Test
    fun thePersonPageShowsThePersonAndTheirCredits() {
        server.addMedia("movie", 603, "The Matrix", null)
        server.setDetails("movie", 603, mapOf("tagline" to "Welcome to the Real World.",
            "credits" to mapOf("cast" to listOf(mapOf("id" to 6384, "name" to "Keanu Reeves", "character" to "Neo")))))
        server.setDetails("movie", 245891, mapOf("credits" to mapOf("crew" to listOf(mapOf("id" to 6384, "job" to "Producer")))))
        // Two further credits: a crew job under the same person id, and a cast entry under another
        // id, which must not count.
        server.setDetails("movie", 680, mapOf("credits" to mapOf("cast" to listOf(mapOf("id" to 62, "character" to "Butch")))))
        server.addPerson(6384, "Keanu Reeves", "birthday", "1964-09-02", "placeOfBirth", "Beirut, Lebanon",
            "alsoKnownAs", listOf("Keanu Charles Reeves", "K. Reeves"), "biography", "A Canadian actor.", "knownForDepartment", "Acting")
        signIn(server)
        open("person/6384").use {
            compose.waitLooping { shown("Keanu Reeves") && shown("Acting") && shown("A Canadian actor.") }
            // The birth line is built with the app's own JsonUtils.formatDate, so the check
            // matches whatever date format that produces.
            compose.waitLooping { shown(app.getString(R.string.born_in, JsonUtils.formatDate("1964-09-02"), "Beirut, Lebanon")) }
            compose.waitLooping { shown(app.getString(R.string.also_known_as, "Keanu Charles Reeves, K. Reeves")) }
            // One cast credit and one crew credit; the entry under id 62 is left out.
            compose.waitLooping { shown(app.getString(R.string.cast_count, 1)) && shown(app.getString(R.string.crew_count, 1)) }
            // The grid below the header: the cast's tile (title and character) opens the movie's page.
            compose.onNode(hasScrollAction()).performScrollToIndex(1)
            compose.waitLooping { shown("The Matrix") && shown("Neo") }
            click("The Matrix")
            // The movie's page: its header (the request button), then its tagline further down.
            compose.waitLooping { shown(app.getString(R.string.request)) }
            // Of the scrollable nodes, the one containing the request button is taken as the movie
            // page.
            compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(app.getString(R.string.request))))
                .performScrollToNode(hasText("Welcome to the Real World."))
            compose.waitLooping { shown("Welcome to the Real World.") }
        }
    }
}
