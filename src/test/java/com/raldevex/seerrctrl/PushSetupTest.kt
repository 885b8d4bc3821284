/*
 * Plays the distributor's part: it waits for the app's REGISTER broadcast, answers with an
 * endpoint served by a local HttpServer, and forwards what SeerrServer posts there back to the app
 * as a MESSAGE broadcast. The UI path runs More, Notifications, push setup and then the automatic
 * webhook confirmation, after which the server's webhook URL must equal the endpoint. A new
 * request then makes the server post to the endpoint, and the forwarded message must enqueue the
 * seerr-check-push work.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SeerrServer

/**
 * Server push set up from the notification settings, with the test as the UnifiedPush distributor:
 * it answers the registration with an endpoint on this machine and carries what the server posts
 * there to PushReceiver.
 */
@RunWith(RobolectricTestRunner::class)
class PushSetupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()
    /**
     * Bodies received on /push, in arrival order; the test takes them with a timeout.
     */
    private val pushed = LinkedBlockingQueue<String>()
    /**
     * Port 0 picks a free port, which is read back from endpoint.address; the server starts when
     * the test instance is built.
     */
    private val endpoint = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/push") { exchange ->
            pushed.add(exchange.requestBody.readBytes().decodeToString())
            // Status 200 with length -1 sends no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    private fun text(id: Int) = app.getString(id)

    private fun waitFor(label: String) = compose.waitLooping { compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @After
    fun stop() {
        server.stop()
        // Stops at once, without waiting for open exchanges.
        endpoint.stop(0)
        endWorkManager(app)
    }

    @Test
    fun theServersWebhookIsPointedAtThisDeviceAndItsPostsStartTheCheck() {
        signIn(server)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            waitFor(text(R.string.tab_more))
            // The More tab, told apart from other text with the same label by being selectable.
            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            waitFor(text(R.string.notifications))
            compose.onNodeWithText(text(R.string.notifications)).performClick()
            waitFor(text(R.string.push_setup))
            // performScrollTo first, since the row may lie below the visible part of the settings.
            compose.onNodeWithText(text(R.string.push_setup)).performScrollTo().performClick()

            // The distributor takes the registration and answers with this machine's endpoint.
            var register: Intent? = null
            compose.waitLooping {
                // Robolectric records the broadcasts the app sent; the latest REGISTER holds the
                // token the app expects back.
                register = shadowOf(app).broadcastIntents.lastOrNull { it.action == "org.unifiedpush.android.distributor.REGISTER" }
                register != null
            }
            val token = register!!.getStringExtra("token")
            // The URL the app is told to hand to the server, on the local endpoint's port.
            val url = "http://127.0.0.1:${endpoint.address.port}/push"
            app.sendBroadcast(Intent("org.unifiedpush.android.connector.NEW_ENDPOINT").setPackage(app.packageName)
                .putExtra("token", token).putExtra("endpoint", url))
            waitFor(text(R.string.push_auto_confirm))
            compose.onNodeWithText(text(R.string.push_auto_confirm)).performScrollTo().performClick()
            waitFor(text(R.string.push_auto_done))
            // The server's webhook options now point at the local endpoint.
            assertEquals(url, (server.webhook["options"] as Map<*, *>)["webhookUrl"])

            // A new request: the server posts to the endpoint, and the distributor hands it on.
            val bob = server.addUser("bob@example.com", "pw", "Bob", 0)
            server.addMedia("movie", 603, "The Matrix", null)
            server.addRequest(bob, "movie", 603, false)
            // Waits up to 10 s for the server's post; the !! fails the test if nothing arrived.
            val message = pushed.poll(10, TimeUnit.SECONDS)!!
            app.sendBroadcast(Intent("org.unifiedpush.android.connector.MESSAGE").setPackage(app.packageName)
                .putExtra("token", token).putExtra("message", message))
            // Passing the token and body on makes the app enqueue the unique check work.
            compose.waitLooping { WorkManager.getInstance(app).getWorkInfosForUniqueWork("seerr-check-push").get().isNotEmpty() }
        }
    }
}
