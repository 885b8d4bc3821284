package com.raldevex.seerrctrl

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubs.SeerrServer
import unnamed.AppContextHolder
import unnamed.JsonLruCache
import unnamed.MediaDetailsCache

/**
 * Ends a test's WorkManager: Robolectric keeps a library's statics from test to test, so without
 * this the next test's application would find this one's WorkManager, and its workers.
 */
fun endWorkManager(context: Context) {
    runCatching { WorkManager.getInstance(context).cancelAllWork().result.get() }
    for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}

/** A process started after a sign-in: Ann (permissions 2) signed in to [server]; returns her id. */
fun signIn(server: SeerrServer, pinnedCert: String = ""): Int {
    FakeAndroidKeyStore.install()
    val ann = server.addUser("ann@example.com", "pw", "Ann", 2)
    AppContextHolder.prefs.prefs.edit().putString("base_url", server.url()).putBoolean("http_ack", true)
        .putString("pinned_cert", pinnedCert).commit()
    AppContextHolder.prefs.setSession(server.newSession(ann))
    restartProcess()
    return ann
}

/**
 * What a new process does first: AppContextHolder made anew from the stored state, and the media
 * details that a process keeps in memory (MediaDetailsCache) gone, as Robolectric keeps statics.
 */
fun restartProcess() {
    val cache = MediaDetailsCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null)
    (JsonLruCache::class.java.getDeclaredField("map").apply { isAccessible = true }.get(cache) as MutableMap<*, *>).clear()
    AppContextHolder.appContext = null
    AppContextHolder.init(ApplicationProvider.getApplicationContext())
}

/** Waits for the app to start a web link (ACTION_VIEW), past other activities it started, and returns its intent. */
fun ComposeTestRule.waitForViewIntent(): Intent {
    var opened: Intent? = null
    waitLooping {
        opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: opened
        opened != null
    }
    return opened!!
}

/** Waits up to 20 s for [condition], running the main looper 250 ms between checks (the app's coroutines and timers). */
fun ComposeTestRule.waitLooping(condition: () -> Boolean) = waitUntil(20_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    condition()
}
