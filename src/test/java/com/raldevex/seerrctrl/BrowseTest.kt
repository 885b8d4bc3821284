/*
 * Runs MainActivity against a stub server. Each test seeds the server's media, facts and sliders
 * before signIn, then checks the Browse tab's rows or a row's full discover list. The first node
 * with a scroll-to-node action is taken as the row list, and the last node with a scroll-to-index
 * action as the discover grid. The first test spans three launches: a normal one, one left while a
 * row is still loading, and one after the server stops and the process restarts.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Routes
import stubs.SeerrServer

/** The Browse tab's rows and a row's discover list with its filters, from MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun text(id: Int) = app.getString(id)

    private fun shown(label: String) = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Untitled sliders are marked built-in; a titled one is a custom slider that carries its data
     * string.
     */
    private fun slider(id: Int, type: Int, title: String?, enabled: Boolean, data: String?) =
        Routes.map("id", id, "type", type, "title", title, "isBuiltIn", title == null, "enabled", enabled, "data", data)

    /** The Browse tab's rows (its outer list). */
    private fun rows() = compose.onAllNodes(hasScrollToNodeAction()).onFirst()

    private fun launch() = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun browseShowsTheSlidersRowsAndTheCachedRowsWhenTheServerIsGone() {
        server.addMedia("movie", 603, "The Matrix", null)
        server.setMediaFacts("movie", 603, "genreIds", listOf(28))
        server.addMedia("tv", 1399, "Game of Thrones", null)
        server.addMedia("movie", 680, "Pulp Fiction", null)
        server.sliders.clear()
        // Slider 9 is disabled, and slider 30 is the titled custom one, with data "28".
        server.sliders.addAll(listOf(slider(6, 6, null, true, null), slider(5, 5, null, true, null),
            slider(9, 9, null, false, null), slider(30, 14, "Action picks", true, "28")))
        signIn(server)
        launch().use {
            compose.waitLooping { shown(text(R.string.movie_genres)) && shown("Action") && shown("Pulp Fiction") }
            rows().performScrollToNode(hasText("Action picks"))
            compose.onNodeWithText(text(R.string.popular_series)).assertDoesNotExist() // disabled slider
            compose.onNodeWithText("Game of Thrones").assertDoesNotExist()
            // The genre tile is scrolled into view before it is clicked.
            rows().performScrollToNode(hasText("Action")).assertExists()
            compose.onNodeWithText("Action").performClick() // the genre tile opens the genre's list
            // After the tile opens its list, only the movie seeded with genre id 28 remains.
            compose.waitLooping { !shown("Pulp Fiction") && shown("The Matrix") }
        }
        // Browse left for More while its last row (the genres, moved last) loads: the stored rows stay whole.
        val release = CountDownLatch(1)
        val answered = AtomicLong()
        // Moves the first seeded slider to the end, so its row is the last to load.
        server.sliders.add(server.sliders.removeAt(0))
        // The route blocks on the latch, holding its answer until the test has switched tabs, and
        // records the time it finally answered.
        server.route("GET", "/discover/genreslider/{type}") { release.await(); answered.set(System.currentTimeMillis()); Routes.Reply.ok(listOf<Any>()) }
        launch().use {
            // The log still holds the first launch's request, so a count of 2 means this launch's
            // request is now waiting on the latch.
            compose.waitLooping { server.log.count { it == "GET /api/v1/discover/genreslider/movie" } == 2 }
            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            compose.waitLooping { shown(text(R.string.watchlist)) }
            release.countDown()
            // The cancelled load ends a moment after its answer, storing nothing.
            compose.waitLooping { answered.get() > 0 && System.currentTimeMillis() - answered.get() > 1000 }
        }
        // With the server stopped and the process restarted, the rows can only come from what the
        // app stored, so seeing them whole shows that the cancelled load overwrote nothing.
        server.stop()
        restartProcess()
        launch().use {
            compose.waitLooping { shown(text(R.string.movie_genres)) && shown("Action") && shown("Pulp Fiction") }
            rows().performScrollToNode(hasText("Action picks"))
        }
    }

    @Test
    fun aReleaseYearFilterReloadsTheDiscoverList() {
        server.addMedia("movie", 603, "The Matrix", null)
        // Release dates fall on either side of 2005, the year typed into the filter below.
        server.setMediaFacts("movie", 603, "date", "1999-03-31", "popularity", 90)
        server.addMedia("movie", 27205, "Inception", null)
        server.setMediaFacts("movie", 27205, "date", "2010-07-16", "popularity", 80)
        server.sliders.clear()
        server.sliders.add(slider(5, 5, null, true, null))
        signIn(server)
        launch().use {
            compose.waitLooping { shown("Inception") }
            compose.onNodeWithText(text(R.string.see_all)).performClick()
            compose.waitLooping { shown(text(R.string.filters)) && shown("The Matrix") }
            compose.onNodeWithText(text(R.string.filters)).performClick()
            compose.waitLooping { shown(text(R.string.release_year)) }
            compose.onNode(hasSetTextAction() and hasText(text(R.string.year_from))).performTextInput("2005")
            compose.onNodeWithText(text(R.string.apply)).performSemanticsAction(SemanticsActions.OnClick)
            // Applying the filter reloads the list: the 1999 movie drops out and the 2010 one
            // stays.
            compose.waitLooping { !shown("The Matrix") && shown("Inception") }
        }
    }

    @Test
    fun theDiscoverListLoadsItsNextPageNearItsEnd() {
        for (id in 1..30) {
            server.addMedia("movie", id, "Movie $id", null)
            // Popularity runs from 99 down to 70, so Movie 1 sorts first and Movie 30 last.
            server.setMediaFacts("movie", id, "date", "2001-01-01", "popularity", 100 - id)
        }
        server.sliders.clear()
        server.sliders.add(slider(5, 5, null, true, null))
        signIn(server)
        launch().use {
            compose.waitLooping { shown("Movie 1") }
            compose.onNodeWithText(text(R.string.see_all)).performClick()
            compose.waitLooping { shown(text(R.string.filters)) }
            // A lambda, so that each attempt looks the grid up again.
            val grid = { compose.onAllNodes(hasScrollToIndexAction()).onLast() }
            compose.waitLooping {
                runCatching { grid().performScrollToIndex(19) }
                // Scrolling to index 19 brings the list near the end of what is loaded. The scroll
                // to 29 fails until the next page adds that item, so the block repeats until it
                // succeeds and the last title shows.
                runCatching { grid().performScrollToIndex(29) }.isSuccess && shown("Movie 30")
            }
        }
    }
}
