package com.raldevex.seerrctrl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SeerrServer

/**
 * The profile's settings tabs: on the own profile the display name changed (general) and seen on the
 * profile, the password changed (a wrong current one refused first) and a notification type set (by its row
 * and by its checkbox) and kept; on another user's, a permission set and kept.
 */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    private fun text(id: Int) = app.getString(id)

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitLooping { shows(matcher) }

    private fun tap(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)

    /** Save tapped once it is enabled (edited, nothing running), as a user can: each tap posts and queues a "Saved" message. */
    private fun save() {
        waitFor(hasText(text(R.string.save)) and hasClickAction() and isEnabled())
        tap(hasText(text(R.string.save)) and hasClickAction())
    }

    private fun type(label: String, value: String) {
        waitFor(hasSetTextAction() and hasText(label, substring = true))
        compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextReplacement(value)
    }

    /** MainActivity at the user's profile, then its settings (Edit) at the tab [tab]. */
    private fun openSettings(user: Int, tab: Int): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("link", "user/$user"))
        waitFor(hasText(text(R.string.edit)) and hasClickAction())
        tap(hasText(text(R.string.edit)) and hasClickAction())
        waitFor(hasText(text(tab)) and hasClickAction())
        tap(hasText(text(tab)) and hasClickAction())
        return scenario
    }

    /** POST /auth/local to the stub: the status of a sign-in with these details. */
    private fun signInStatus(email: String, password: String): Int {
        val c = URL(server.url() + "/api/v1/auth/local").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        return c.responseCode.also { c.disconnect() }
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    @Test
    fun theDisplayNameAndThePasswordAreChangedFromTheProfilesSettings() {
        val ann = signIn(server)
        openSettings(ann, R.string.general).use {
            type(text(R.string.display_name), "Annie")
            save()
            compose.waitLooping { server.user(ann)["displayName"] == "Annie" }
            // The signed-in user's details load again (SaveLambda): the session has the new name.
            compose.waitLooping { unnamed.AppContextHolder.session.getDisplayName() == "Annie" }
            // Back on the profile (reloaded): the new name shows.
            tap(hasText(text(R.string.back)) and hasClickAction())
            waitFor(hasText("Annie"))
            tap(hasText(text(R.string.edit)) and hasClickAction())
            waitFor(hasText(text(R.string.password)) and hasClickAction())
            tap(hasText(text(R.string.password)) and hasClickAction())
            type(text(R.string.current_password), "wrong")
            type(text(R.string.new_password), "newsecret1")
            type(text(R.string.confirm_password), "newsecret1")
            tap(hasText(text(R.string.save)) and hasClickAction())
            // Save stands enabled again while the error shows: nothing runs any more.
            compose.waitLooping { shows(hasText("Incorrect current password.")) && shows(hasText(text(R.string.save)) and hasClickAction() and isEnabled()) }
            type(text(R.string.current_password), "pw")
            tap(hasText(text(R.string.save)) and hasClickAction())
            waitFor(hasText(text(R.string.password_changed)))
            // The More tab's account row has the new name too.
            compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
            waitFor(hasText("Annie"))
        }
        assertEquals(403, signInStatus("ann@example.com", "pw"))
        assertEquals(200, signInStatus("ann@example.com", "newsecret1"))
    }

    @Test
    fun aPermissionSetOnAnotherUsersProfileIsKept() {
        signIn(server)
        val bob = server.addUser("bob@example.com", "pw", "Bob", 32)
        val manage = text(R.string.perm_manage_requests)
        for (round in 0..1) {
            openSettings(bob, R.string.permissions).use {
                waitFor(hasText(manage))
                if (round == 0) {
                    tap(hasText(manage) and hasClickAction())
                    save()
                    compose.waitLooping { (server.user(bob)["permissions"] as Number).toLong() == 48L }
                } else {
                    // Loaded again: the permission stands.
                    compose.waitLooping { compose.onAllNodes(isOn() and hasAnySibling(hasText(manage)), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                }
            }
        }
    }

    @Test
    fun aNotificationTypeSetOnTheProfileIsKept() {
        val ann = signIn(server)
        val pending = text(R.string.notif_media_pending)
        for (round in 0..1) {
            openSettings(ann, R.string.notifications).use {
                // The first channel tab (email) is selected: its "request pending" type (bit 2).
                waitFor(hasText(pending))
                if (round == 0) {
                    tap(hasText(pending) and hasClickAction())
                    save()
                    compose.waitLooping {
                        (((server.user(ann)["notificationSettings"] as Map<*, *>)["notificationTypes"] as Map<*, *>)["email"] as? Number)?.toLong() == 2L
                    }
                } else {
                    // Loaded again: the type stays checked.
                    compose.waitLooping { compose.onAllNodes(isOn() and hasAnySibling(hasText(pending)), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                }
            }
        }
    }

    @Test
    fun aNotificationTypeCheckboxSetsItsBit() {
        val ann = signIn(server)
        val pending = text(R.string.notif_media_pending)
        openSettings(ann, R.string.notifications).use {
            waitFor(hasText(pending))
            compose.onNode(isToggleable() and hasAnySibling(hasText(pending)), useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
            save()
            compose.waitLooping {
                (((server.user(ann)["notificationSettings"] as Map<*, *>)["notificationTypes"] as Map<*, *>)["email"] as? Number)?.toLong() == 2L
            }
        }
    }
}
