/*
 * Builds MainActivity through its full Robolectric lifecycle and checks the app's wiring. It
 * checks the application class and the context held by AppContextHolder. It also checks that a
 * ComposeView is the content's first child and that Coil's singleton loader carries a 200 ms
 * crossfade.
 */
package com.raldevex.seerrctrl

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import coil3.SingletonImageLoader
import coil3.transition.CrossfadeTransition
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppContextHolder

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsThroughApplicationIntoMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is SeerrApplication)
        assertSame(activity.application, AppContextHolder.appContext)
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        // Coil's loader comes from the Application's factory, with its 200 ms crossfade
        val extras = SingletonImageLoader.get(activity).defaults.extras.asMap().values
        assertTrue(extras.any { it is CrossfadeTransition.Factory && it.durationMillis == 200 })
        // There is no @After in this class, so the test ends WorkManager itself, using the
        // activity as context.
        endWorkManager(activity)
    }
}
