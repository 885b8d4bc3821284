/*
 * Runs CheckWorker through WorkManager, sends UnifiedPush broadcasts to the app and fires a
 * notification's action, then checks what was posted and what changed on SeerrServer. Each test
 * starts with Ann signed in and Bob added as a second user. WorkManager and the receivers run
 * through the Robolectric main looper, so waitFor and push idle it before reading any result.
 * Notification ids are expected to be the source id plus an offset: 10000 for a change to the
 * user's own request, 20000 for another user's request and 30000 for an issue; the push test
 * message uses 9999.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.raldevex.seerrctrl.notify.ActionReceiver
import com.raldevex.seerrctrl.notify.CheckWorker
import com.raldevex.seerrctrl.notify.PushReceiver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The background check, push messages and a notification's Approve, as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class NotifyTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Robolectric's shadow of the notification manager, which lists everything the app has posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val server = SeerrServer.http()
    /**
     * User ids returned by SeerrServer, set before each test.
     */
    private var ann = 0
    private var bob = 0

    /** The state that a sign-in leaves, read back by a new process. */
    @Before
    fun signIn() {
        ann = signIn(server)
        bob = server.addUser("bob@example.com", "pw", "Bob", 0)
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    /** Waits for a value (or true), idling the main looper, through which WorkManager and receivers run. */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // takeIf drops false so that Boolean conditions work; a null result falls through to
            // the sleep and the next round.
            what()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun runCheck(input: Data = Data.EMPTY) {
        // A one-time run of the same worker, with optional input data.
        val request = OneTimeWorkRequestBuilder<CheckWorker>().setInputData(input).build()
        WorkManager.getInstance(app).enqueue(request)
        // Waits for any finished state, then requires SUCCEEDED, so a failed or cancelled run
        // fails the test.
        val state = waitFor { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }

    private fun posted() = notifications.allNotifications.size

    /**
     * The body text of the notification with that id, or null if none is posted.
     */
    private fun text(id: Int) = notifications.getNotification(id)?.extras?.getCharSequence("android.text")?.toString()

    /**
     * Reads a request's status through the app's own API client, blocking the test thread.
     */
    private fun requestStatus(id: Int) = runBlocking { (AppContextHolder.api.get("/request/$id", emptyMap()) as JSONObject).getInt("status") }

    @Test
    fun checkTellsWhatChangedSinceTheLastCheckOnce() {
        server.addMedia("movie", 550, "Fight Club", null)
        val mine = server.addRequest(ann, "movie", 550, false)
        // The first check records the current state and posts nothing.
        runCheck()
        assertEquals(0, posted())

        // Between the two checks, Ann's request moves to status 2, Bob requests seasons 1 and 2,
        // and Bob reports an issue.
        server.setRequestStatus(mine, 2)
        server.addMedia("tv", 1399, "Dragon Show", null)
        val theirs = server.addRequest(bob, "tv", 1399, false, 1, 2)
        val issue = server.addIssue(bob, "movie", 550, 2, "No sound")
        runCheck()
        assertEquals(app.getString(R.string.notify_approved, "Fight Club"), text(mine + 10000))
        // The plural for quantity 2, with the count and the season list as arguments.
        val seasons = app.resources.getQuantityString(R.plurals.notify_seasons, 2, 2, "1, 2")
        assertEquals(app.getString(R.string.notify_requested, "Bob", seasons), text(theirs + 20000))
        // Another user's request carries two actions; the approve test fires the first one.
        assertEquals(2, notifications.getNotification(theirs + 20000).actions.size)
        assertEquals(app.getString(R.string.notify_issue_body, "Bob", "No sound"), text(issue + 30000))
        assertEquals(3, posted())

        // With all notifications cleared, a check with nothing new posts nothing again, so each
        // change is reported only once.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runCheck()
        assertEquals(0, posted())
    }

    @Test
    fun periodicCheckRunsAtTheChosenInterval() {
        // The periodic work is registered under the unique name seerr-check, and single requires
        // exactly one entry.
        fun interval() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("seerr-check").get().single().periodicityInfo!!.repeatIntervalMillis
        // The default interval is 15 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(15), interval())
        // The new interval is read when the process starts, hence the restart.
        AppContextHolder.prefs.prefs.edit().putInt("notify_every", 60).commit()
        restartProcess()
        assertEquals(TimeUnit.MINUTES.toMillis(60), interval())
    }

    private fun push(action: String, token: String, vararg extras: Pair<String, String>) {
        // Setting the package limits the broadcast to this app's receivers.
        val intent = Intent("org.unifiedpush.android.connector.$action").setPackage(app.packageName).putExtra("token", token)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        app.sendBroadcast(intent)
        // Idling delivers the broadcast before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushIntentsAreTakenOnlyWithTheStoredToken() {
        val prefs = app.getSharedPreferences("unifiedpush", 0)
        prefs.edit().putString("token", "t0k3n").putBoolean("enabled", true).commit()
        // A wrong token is ignored, and no endpoint is stored.
        push("NEW_ENDPOINT", "wrong", "endpoint" to "https://push.example/evil")
        assertNull(prefs.getString("endpoint", null))
        push("NEW_ENDPOINT", "t0k3n", "endpoint" to "https://push.example/up1")
        assertEquals("https://push.example/up1", prefs.getString("endpoint", null))

        // A test message posts notification 9999 directly, without a check.
        push("MESSAGE", "t0k3n", "message" to """{"notification_type":"test_notification"}""")
        assertEquals(app.getString(R.string.push_test_text), text(9999))
        // Other messages start a check as the unique work seerr-check-push.
        push("MESSAGE", "t0k3n", "message" to """{"notification_type":"MEDIA_PENDING","request_id":"7"}""")
        val work = waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("seerr-check-push").get().firstOrNull() }
        assertTrue(work.tags.contains(CheckWorker::class.java.name))

        // Unregistering clears the endpoint and turns push off.
        push("UNREGISTERED", "t0k3n")
        assertNull(prefs.getString("endpoint", null))
        assertTrue(!prefs.getBoolean("enabled", true))
    }

    @Test
    fun approveFromTheNotificationApprovesOnTheServer() {
        // A baseline check taken before the requests exist, so the next check reports them as new.
        runCheck()
        server.addMedia("movie", 603, "The Matrix", null)
        val first = server.addRequest(bob, "movie", 603, false)
        val second = server.addRequest(bob, "movie", 603, true)
        runCheck()
        // Fires the first action's PendingIntent, as tapping Approve would.
        notifications.getNotification(first + 20000).actions[0].actionIntent.send()
        // The status reads 2 through the API once approved, and the notification is then removed.
        waitFor { requestStatus(first).takeIf { it == 2 } }
        waitFor { notifications.getNotification(first + 20000) == null }

        // A forged action token only clears the notification.
        val forged = Intent(app, ActionReceiver::class.java).setAction(CheckWorker.APPROVE)
            .putExtra("request", second).putExtra("nid", second + 20000).putExtra("action_token", "forged")
        app.sendBroadcast(forged)
        waitFor { notifications.getNotification(second + 20000) == null }
        // The request keeps status 1.
        assertEquals(1, requestStatus(second))
    }
}
