/*
 * Covers the app's own settings pages, reached through the More tab of MainActivity after a
 * sign-in to the stub in @Before. The tap helper scrolls nested chip rows before clicking, and
 * pick answers a document picker through Robolectric's shadow of the activity. The tests check the
 * results in the shared AppContextHolder settings, in the window's FLAG_SECURE flag, in backup
 * files written and read back, and in WorkManager's unique work. The stub and WorkManager are shut
 * down after each test.
 */
package com.raldevex.seerrctrl

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The app's own settings, reached from the More tab of MainActivity, signed in against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun text(id: Int) = app.getString(id)

    /**
     * Each test runs signed in, since these pages are reached from the signed-in main screen.
     */
    @Before
    fun signIn() {
        signIn(server)
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    /**
     * Substring matching lets a label match even when it is merged into a longer row text.
     */
    private fun shown(label: String) = compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(label: String) = compose.waitLooping { shown(label) }

    private fun tap(label: Int) = tap(text(label))

    /** Scrolls the page to the control (first to the row of chips that holds it) and taps it. */
    private fun tap(label: String) {
        // Finds every scrollable container that holds the label, such as the page and a horizontal
        // chip row inside it.
        val rows = compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(label)))
        // With more than one container, the last one in tree order is scrolled first so the chip
        // becomes visible before the page scrolls to it.
        if (rows.fetchSemanticsNodes().size > 1) rows.onLast().performScrollTo()
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    /** MainActivity, then the More tab's row [row]. */
    private fun open(row: Int): ActivityScenario<MainActivity> {
        // The caller closes the returned scenario, usually through use.
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        waitFor(text(R.string.tab_more))
        // isSelectable picks the tab and not other text with the same label.
        compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
        waitFor(text(row))
        compose.onNodeWithText(text(row)).performClick()
        return scenario
    }

    /** Answers the document picker that the screen opened with [file]. */
    private fun pick(scenario: ActivityScenario<MainActivity>, file: File) = scenario.onActivity {
        // Takes the intent the screen started for a result and replies RESULT_OK with a file URI,
        // as if the user had picked that file.
        val started = shadowOf(it).nextStartedActivityForResult
        shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun aSettingReachesItsPrefAndItsReader() {
        open(R.string.app_settings).use { scenario ->
            waitFor("Large")
            tap("Large")
            // posterSize 2 is what choosing "Large" stores; the export test below relies on the
            // same value.
            compose.waitLooping { AppContextHolder.settings.posterSize.intValue == 2 }
            // Reads the window flags on the activity's thread and tests the secure bit; the infix
            // and binds tighter than !=, so the mask is applied before the comparison.
            fun secure(): Boolean {
                var flags = 0
                scenario.onActivity { flags = it.window.attributes.flags }
                return flags and WindowManager.LayoutParams.FLAG_SECURE != 0
            }
            // Two taps toggle the option on and then off, and each is checked through the window
            // flag.
            tap(R.string.hide_screenshots)
            compose.waitLooping { secure() }
            tap(R.string.hide_screenshots)
            compose.waitLooping { !secure() }
        }
    }

    @Test
    fun anExportIsRestoredByImportAndAnotherFileIsRefused() {
        open(R.string.app_settings).use { scenario ->
            waitFor("Large")
            tap("Large")
            tap(R.string.backup_export)
            // An empty temp file is the export target, later read back by import.
            val backup = File.createTempFile("backup", ".json")
            pick(scenario, backup)
            waitFor(text(R.string.backup_saved))
            compose.waitLooping { !shown(text(R.string.backup_saved)) }
            // Changed after the export, so a restore to 2 proves the file's contents were applied.
            tap("Small")
            compose.waitLooping { AppContextHolder.settings.posterSize.intValue == 0 }
            tap(R.string.backup_import)
            pick(scenario, backup)
            waitFor(text(R.string.backup_restore))
            // Import asks for a confirmation before it applies the backup.
            compose.onNodeWithText(text(R.string.backup_restore)).performClick()
            waitFor(text(R.string.backup_restored))
            assertEquals(2, AppContextHolder.settings.posterSize.intValue)
            compose.waitLooping { !shown(text(R.string.backup_restored)) }
            tap(R.string.backup_import)
            // Valid JSON that is not a backup must be refused with its own message.
            pick(scenario, File.createTempFile("other", ".json").apply { writeText("{\"hello\":1}") })
            waitFor(text(R.string.backup_not_a_backup))
        }
    }

    @Test
    fun theIntervalReschedulesTheCheckAndCheckNowRunsIt() {
        open(R.string.notifications).use {
            // The flag is already set just by opening the notifications page.
            assertTrue(AppContextHolder.settings.prefs.getBoolean("asked_notif_perm", false))
            waitFor(text(R.string.check_every))
            tap(R.string.every_1_hour)
            val work = WorkManager.getInstance(app)
            // 60 * 60_000L is 3,600,000 ms, the one-hour interval the chip must reschedule to.
            compose.waitLooping { work.getWorkInfosForUniqueWork("seerr-check").get().single().periodicityInfo!!.repeatIntervalMillis == 60 * 60_000L }
            tap(R.string.check_now)
            // singleOrNull is null until the work is enqueued, so the wait keeps polling until the
            // one-off check has succeeded.
            compose.waitLooping { work.getWorkInfosForUniqueWork("seerr-check-now").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        }
    }
}
