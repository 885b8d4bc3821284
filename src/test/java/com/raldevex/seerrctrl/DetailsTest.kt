/*
 * Robolectric tests that launch MainActivity with a "link" extra, as a notification's link does,
 * against a SeerrServer stub that each test seeds first with media, details, requests and issues.
 * The helpers poll the compose tree through waitLooping: shows tells whether any node matches,
 * waitFor waits for text, and scrollTo scrolls the page's list until a node appears. The server's
 * log of "METHOD path" strings shows which API calls the app made. The first test walks the movie
 * and series pages and then switches Custom Tabs off; the second adds a movie to the watchlist and
 * removes it again.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import unnamed.AppContextHolder

/** The media details page (movie and series) and the watchlist, opened as a notification's link opens them. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * An empty rule starts no activity; each test launches MainActivity through ActivityScenario,
     * and the rule finds that activity's compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own server, which stop shuts down.
     */
    private val server = SeerrServer.http()

    /**
     * Formats string resources so assertions follow the app's own text, e.g.
     * text(R.string.streaming_services, "US").
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * The link is a route such as "movie/603" or "tv/1399"; callers close the scenario with use,
     * so one page is shut before the next opens.
     */
    private fun open(link: String) = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", link))

    /**
     * fetchSemanticsNodes returns an empty list on no match instead of throwing, which lets it be
     * polled.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(label: String) = compose.waitLooping { shows(hasText(label, substring = true)) }

    /** Scrolls the page's list to the node, again until it shows (the list may be reloading). */
    private fun scrollTo(matcher: SemanticsMatcher) = compose.waitLooping {
        // performScrollToNode throws while the node is not yet in the list, so runCatching turns
        // that into another pass; onFirst takes the first scrollable list, and the node must also
        // show in that same pass.
        runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(matcher) }.isSuccess && shows(matcher)
    }

    /**
     * Movie 603 with details for each section the first test scrolls to: tagline, cast, crew,
     * collection and keywords. That test later calls setDetails for 603 again and still finds the
     * tagline.
     */
    private fun addMatrix() {
        server.addMedia("movie", 603, "The Matrix", null)
        server.setDetails("movie", 603, map("tagline", "Welcome to the Real World.", "overview", "A hacker learns the truth.",
            "releaseDate", "1999-03-30", "runtime", 136, "status", "Released", "genres", listOf(map("id", 28, "name", "Action")),
            "credits", map("cast", listOf(map("id", 6384, "name", "Keanu Reeves", "character", "Neo", "profilePath", null)),
                "crew", listOf(map("id", 9340, "name", "Lilly Wachowski", "job", "Director"))),
            "collection", map("id", 2344, "name", "The Matrix Collection"), "keywords", listOf(map("id", 310, "name", "artificial intelligence"))))
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun aMovieAndASeriesShowTheirDetailsAndACastTapOpensThePerson() {
        val ann = signIn(server)
        addMatrix()
        // A US provider with a link and a logo, and one download of which 40 of 100 remain.
        server.setDetails("movie", 603, map("watchProviders", listOf(map("iso_3166_1", "US", "link", "https://example.com/watch",
            "flatrate", listOf(map("id", 8, "name", "Netflix", "logoPath", "/netflix.png")))),
            "mediaInfo", map("downloadStatus", listOf(map("title", "The.Matrix.1999.1080p", "size", 100, "sizeLeft", 40)))))
        server.addRequest(ann, "movie", 603, false)
        server.addIssue(ann, "movie", 603, 2, "No sound after the intro")
        server.addMedia("movie", 1637, "Speed", null)
        // Speed shares genre 28 (Action) with The Matrix, which is how it comes up under
        // Recommendations.
        server.setDetails("movie", 1637, map("genres", listOf(map("id", 28, "name", "Action"))))
        server.addMedia("tv", 1399, "Game of Thrones", null)
        // Season 0 ("Specials") sits beside seasons 1 and 2; the series page is expected to leave
        // it out.
        server.setDetails("tv", 1399, map("tagline", "Winter is coming.", "firstAirDate", "2011-04-17", "numberOfSeasons", 2,
            "credits", map("cast", listOf(map("id", 22970, "name", "Peter Dinklage", "character", "Tyrion Lannister")), "crew", listOf<Any>()),
            "seasons", listOf(map("seasonNumber", 0, "name", "Specials", "episodeCount", 3),
                map("seasonNumber", 1, "name", "Season 1", "episodeCount", 10), map("seasonNumber", 2, "name", "Season 2", "episodeCount", 10))))
        open("movie/603").use {
            waitFor("The Matrix")
            scrollTo(hasText("Welcome to the Real World."))
            scrollTo(hasText("The.Matrix.1999.1080p"))
            scrollTo(hasText(text(R.string.streaming_services, "US")))
            // "Open links in the app" is on: the service's link opens as a Custom Tab.
            assertTrue(openNetflix().hasExtra(CustomTabsIntent.EXTRA_SESSION))
            scrollTo(hasText("No sound after the intro"))
            scrollTo(hasText("artificial intelligence"))
            // The last rows: Recommendations (a shared genre), asked for once however the list scrolls.
            scrollTo(hasText(text(R.string.recommendations)))
            scrollTo(hasText("Speed"))
            scrollTo(hasText("Keanu Reeves"))
            // Scrolling down to Speed and back up to the cast must not fetch the recommendations a
            // second time.
            assertEquals(1, server.log.count { it == "GET /api/v1/movie/603/recommendations" })
            compose.onNode(hasText("Keanu Reeves")).performSemanticsAction(SemanticsActions.OnClick)
            // The person route (its page comes with the person screen) replaces the movie's.
            compose.waitLooping { !shows(hasText("Welcome to the Real World.")) && !shows(hasText("Keanu Reeves")) }
        }
        open("tv/1399").use {
            waitFor("Game of Thrones")
            scrollTo(hasText("Winter is coming."))
            scrollTo(hasText("Season 2"))
            waitFor("Season 1")
            // Seasons 1 and 2 show, but season 0 does not.
            assertTrue(!shows(hasText("Specials")))
            scrollTo(hasText("Peter Dinklage"))
        }
        assertTrue(server.log.containsAll(listOf("GET /api/v1/movie/603", "GET /api/v1/tv/1399")))
        // Turned off in the app settings, the link opens in the app that handles it.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            // isSelectable picks the bottom tab out of any other node with the same text.
            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            waitFor(text(R.string.app_settings))
            compose.onNode(hasText(text(R.string.app_settings))).performClick()
            waitFor(text(R.string.open_links_in_the_app))
            // performScrollTo first, since the settings row may sit below the visible screen.
            compose.onNode(hasText(text(R.string.open_links_in_the_app))).performScrollTo().performClick()
            // The click has to reach the settings flow before the movie is reopened.
            compose.waitLooping { !AppContextHolder.settings.useCustomTabs.value }
        }
        // With the setting off, the opened intent has no Custom Tabs session.
        open("movie/603").use { assertTrue(!openNetflix().hasExtra(CustomTabsIntent.EXTRA_SESSION)) }
    }

    /** Taps the streaming service's logo and returns the intent that opens its link. */
    private fun openNetflix(): Intent {
        scrollTo(hasContentDescription("Netflix"))
        compose.onNode(hasContentDescription("Netflix")).performClick()
        // Waits for the view intent that the click fires; the link must be the provider's link
        // from the seeded details.
        val opened = compose.waitForViewIntent()
        assertEquals("https://example.com/watch", opened.dataString)
        return opened
    }

    @Test
    fun addedToTheWatchlistItShowsInTheWatchlistAndIsRemovedFromIt() {
        val ann = signIn(server)
        addMatrix()
        open("movie/603").use {
            waitFor("The Matrix")
            scrollTo(hasContentDescription(text(R.string.add_to_watchlist)))
            compose.onNode(hasContentDescription(text(R.string.add_to_watchlist))).performClick()
            compose.waitLooping { shows(hasContentDescription(text(R.string.remove_from_watchlist))) }
            // The server holds exactly one entry, movie 603, for Ann.
            assertEquals(listOf(603 to "movie"), server.watchlist(ann).map { it["tmdbId"] to it["mediaType"] })

            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            waitFor(text(R.string.watchlist))
            compose.onNode(hasText(text(R.string.watchlist))).performSemanticsAction(SemanticsActions.OnClick)
            waitFor("The Matrix")
            assertTrue("GET /api/v1/discover/watchlist" in server.log)
            // Tapping the watchlist row opens the movie page again, where the remove button now
            // shows.
            compose.onNode(hasText("The Matrix")).performClick()
            scrollTo(hasContentDescription(text(R.string.remove_from_watchlist)))
            compose.onNode(hasContentDescription(text(R.string.remove_from_watchlist))).performClick()
            compose.waitLooping { shows(hasContentDescription(text(R.string.add_to_watchlist))) }
            assertTrue(server.watchlist(ann).isEmpty())
            // The removal reached the server as a DELETE for id 603.
            assertTrue("DELETE /api/v1/watchlist/603" in server.log)
        }
    }
}
