/*
 * Robolectric tests of the app lock, using a PIN set through More, App lock, and asked for again
 * after restartProcess. SensorPrompt shadows BiometricPrompt.authenticate to capture the app's
 * callback and CryptoObject in static fields. touchSensor later calls onAuthenticationSucceeded
 * with them. Each test signs in first, then checks lock state through AppContextHolder.lockManager
 * (vault.enabled, and the prefs "pin_failed" and "lock_timeout"). Under Robolectric,
 * SystemClock.sleep advances the clock instead of blocking, which is what the lockout and timeout
 * tests rely on.
 */
package com.raldevex.seerrctrl

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.raldevex.seerrctrl.notify.ActionReceiver
import com.raldevex.seerrctrl.notify.CheckWorker
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.SeerrServer
import unnamed.AppContextHolder

/** The platform's fingerprint prompt as the test's sensor: it keeps what the app hands it. */
@Implements(BiometricPrompt::class)
class SensorPrompt {
    /**
     * These are static so the test, which never holds the shadow instance, can read them.
     */
    companion object {
        var callback: BiometricPrompt.AuthenticationCallback? = null
        var crypto: BiometricPrompt.CryptoObject? = null
    }

    /**
     * Replaces the platform call, so nothing is shown; the cancellation signal and executor go
     * unused.
     */
    @Implementation
    protected fun authenticate(c: BiometricPrompt.CryptoObject, s: CancellationSignal, e: Executor, cb: BiometricPrompt.AuthenticationCallback) {
        callback = cb
        crypto = c
    }
}

/** The app lock, from MainActivity as Android starts it, signed in against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SensorPrompt::class])
class LockTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SeerrServer.http()

    /**
     * Formats with arguments, as in text(R.string.lock_too_many, 30).
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    @Before
    fun signIn() {
        // Runs before each test, so every launch gets past sign-in.
        signIn(server)
    }

    @After
    fun stop() {
        server.stop()
        endWorkManager(app)
    }

    private fun launch() = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))

    private fun waitFor(label: String) = compose.waitLooping { compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The opposite of waitFor: it waits until no node contains the text any more.
     */
    private fun gone(label: String) = compose.waitLooping { compose.onAllNodes(hasText(label, substring = true)).fetchSemanticsNodes().isEmpty() }

    /**
     * For the setup, change and disable screens, which have one text field and a Continue button.
     */
    private fun enter(pin: String) {
        compose.onNode(hasSetTextAction()).performTextInput(pin)
        compose.onNodeWithText(text(R.string.lock_continue)).performClick()
    }

    /** Types on the lock screen's keypad, each key once it takes input (it doesn't while a PIN is checked). */
    private fun keypad(pin: String) = pin.forEach { digit ->
        compose.waitLooping { compose.onAllNodes(hasText(digit.toString()) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Only clicks once the digit's key is enabled; clicking earlier would lose the keystroke.
        compose.onNodeWithText(digit.toString()).performClick()
    }

    private fun openLockMenu() {
        waitFor(text(R.string.tab_more))
        // isSelectable picks the tab rather than other text that reads the same.
        compose.onNode(hasText(text(R.string.tab_more)) and isSelectable()).performClick()
        waitFor(text(R.string.lock_menu))
        compose.onNodeWithText(text(R.string.lock_menu)).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Sets the PIN through the More tab's App lock entry, as a user does. */
    private fun setPin(pin: String) {
        openLockMenu()
        waitFor(text(R.string.lock_choose_title))
        enter(pin)
        waitFor(text(R.string.lock_confirm_pin))
        enter(pin)
        // Choosing a PIN and confirming it must leave the vault enabled before the caller moves
        // on.
        compose.waitLooping { AppContextHolder.lockManager.vault.enabled.value }
    }

    @Test
    fun aPinIsSetThenAskedForAtStartAndOnlyTheRightOneUnlocks() {
        launch().use {
            openLockMenu()
            waitFor(text(R.string.lock_choose_title))
            // "123456" is refused as too easy, and a mismatched confirmation leaves the lock off
            // and returns to choosing a PIN, so 135790 is entered twice more.
            enter("123456")
            waitFor(text(R.string.lock_too_easy))
            enter("135790")
            waitFor(text(R.string.lock_confirm_pin))
            enter("135791")
            waitFor(text(R.string.lock_mismatch))
            assertFalse(AppContextHolder.lockManager.vault.enabled.value)
            enter("135790")
            waitFor(text(R.string.lock_confirm_pin))
            enter("135790")
            compose.waitLooping { AppContextHolder.lockManager.vault.enabled.value }
        }
        // After restartProcess the next launch opens on the locked screen.
        restartProcess()
        launch().use {
            waitFor(text(R.string.lock_locked))
            // A wrong keypad PIN shows the error and keeps the lock; the right one reaches the
            // tabs.
            keypad("111111")
            waitFor(text(R.string.lock_wrong_pin))
            keypad("135790")
            waitFor(text(R.string.tab_more))
        }
    }

    @Test
    fun repeatedWrongPinsLockOutForAWhile() {
        launch().use { setPin("135790") }
        restartProcess()
        launch().use {
            waitFor(text(R.string.lock_locked))
            for (attempt in 1..5) {
                keypad("111111")
                // Waiting for the stored failure count to equal the attempt number keeps the next
                // attempt's digits from landing while the previous one is still being checked.
                compose.waitLooping { AppContextHolder.lockManager.prefs.getInt("pin_failed", 0) == attempt }
                compose.waitForIdle()
            }
            // After the fifth failure the message is formatted with 30; sleeping 31 000 ms moves
            // the clock past it, and the notice goes away.
            waitFor(text(R.string.lock_too_many, 30))
            SystemClock.sleep(31_000)
            gone("Too many")
            keypad("135790")
            waitFor(text(R.string.tab_more))
        }
    }

    @Test
    fun theAppLocksAfterTheBackgroundTimeoutOnly() {
        launch().use { scenario ->
            setPin("135790")
            // commit writes synchronously, so the 60 000 ms timeout is in place before the
            // activity is backgrounded.
            AppContextHolder.lockManager.prefs.edit().putLong("lock_timeout", 60_000L).commit()
            // CREATED stops the activity, as going to the background does. 30 000 ms away is under
            // the 60 000 ms timeout, so the app stays unlocked; 61 000 ms is over it, so the app
            // locks.
            scenario.moveToState(Lifecycle.State.CREATED)
            SystemClock.sleep(30_000)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor(text(R.string.tab_more))
            assertTrue(compose.onAllNodes(hasText(text(R.string.lock_locked))).fetchSemanticsNodes().isEmpty())
            scenario.moveToState(Lifecycle.State.CREATED)
            SystemClock.sleep(61_000)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor(text(R.string.lock_locked))
            keypad("135790")
            waitFor(text(R.string.tab_more))
        }
    }

    @Test
    fun aFingerprintUnlocksOnceItIsTurnedOn() {
        // Set before launch, so the app sees a usable sensor and the lock menu can offer
        // fingerprint.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        launch().use {
            setPin("135790")
            compose.onNodeWithText(text(R.string.lock_menu)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.lock_fingerprint_title))
            compose.onNodeWithText(text(R.string.lock_fingerprint_title)).performClick()
            // Turning fingerprint on goes through the prompt as well, and the test completes that
            // prompt here.
            touchSensor()
            compose.waitLooping { AppContextHolder.lockManager.vault.isBiometricEnabled() }
        }
        restartProcess()
        launch().use {
            waitFor(text(R.string.lock_locked))
            touchSensor()
            waitFor(text(R.string.tab_more))
        }
    }

    /** The sensor accepts a finger: the prompt's callback as the platform calls it. */
    private fun touchSensor() {
        // Clearing the callback before using it means the next touchSensor call waits for a new
        // prompt from the app.
        compose.waitLooping { SensorPrompt.callback != null }
        val callback = SensorPrompt.callback!!
        SensorPrompt.callback = null
        // The AuthenticationResult is built by reflection and given back the CryptoObject the app
        // supplied.
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, SensorPrompt.crypto),
            ClassParameter.from(Int::class.javaPrimitiveType, 2)))
    }

    @Test
    fun thePinIsChangedThenTurnedOff() {
        launch().use {
            setPin("135790")
            compose.onNodeWithText(text(R.string.lock_menu)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.lock_change_title))
            compose.onNodeWithText(text(R.string.lock_change_title)).performClick()
            waitFor(text(R.string.lock_enter_pin))
            enter("135790")
            // Only the text before " of" in the formatted intro has to show.
            waitFor(text(R.string.lock_change_intro, 6).substringBefore(" of"))
            enter("246813")
            waitFor(text(R.string.lock_confirm_pin))
            enter("246813")
            gone(text(R.string.lock_confirm_pin))
            compose.onNodeWithText(text(R.string.lock_menu)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.lock_disable_title))
            compose.onNodeWithText(text(R.string.lock_disable_title)).performClick()
            waitFor(text(R.string.lock_enter_pin))
            // Disabling now rejects the old PIN and accepts only the changed one.
            enter("135790")
            waitFor(text(R.string.lock_wrong_pin))
            enter("246813")
            compose.waitLooping { !AppContextHolder.lockManager.vault.enabled.value }
        }
        restartProcess()
        // With the lock off, a fresh launch goes straight to the tabs.
        launch().use { waitFor(text(R.string.tab_more)) }
    }

    @Test
    fun aForgottenPinIsResetAfterTheScreenLock() {
        launch().use { setPin("135790") }
        restartProcess()
        launch().use {
            waitFor(text(R.string.lock_locked))
            // Below the keypad, past the bottom of Robolectric's small screen: clicked as accessibility would.
            compose.onNodeWithText(text(R.string.lock_forgot)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.lock_forgot_confirm))
            // Confirming the reset turns the vault off and opens the app without a PIN.
            compose.onNodeWithText(text(R.string.lock_forgot_confirm)).performClick()
            waitFor(text(R.string.tab_more))
            assertFalse(AppContextHolder.lockManager.vault.enabled.value)
        }
    }

    @Test
    fun approveFromANotificationWaitsForTheUnlockWhileLocked() {
        launch().use { setPin("135790") }
        // The process restarts locked, and no activity is launched before the broadcast.
        restartProcess()
        val bob = server.addUser("bob@example.com", "pw", "Bob", 0)
        server.addMedia("movie", 603, "The Matrix", null)
        val request = server.addRequest(bob, "movie", 603, false)
        // Stores the same value the intent carries as action_token.
        app.getSharedPreferences("notify_state_token", 0).edit().putString("action", "t0k3n").commit()
        app.sendBroadcast(Intent(app, ActionReceiver::class.java).setAction(CheckWorker.APPROVE)
            .putExtra("request", request).putExtra("nid", request + 20000).putExtra("action_token", "t0k3n"))
        // Runs the work that the receiver queued on the main looper before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The notification is looked up under the nid passed in the broadcast, request + 20000.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(request + 20000)
        assertEquals(text(R.string.notify_unlock_first), posted.extras.getCharSequence("android.text").toString())
        // Reads the request back through the app's own API client and expects its status to be 1.
        assertEquals(1, runBlocking { (AppContextHolder.api.get("/request/$request", emptyMap()) as JSONObject).getInt("status") })
    }
}
