package com.raldevex.seerrctrl

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.SeerrServer

/**
 * The README's start command (not a test): stores -Dserver.url (else the address of a stub server
 * started here) as the server address, starts MainActivity with the launcher intent and saves its
 * screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SeerrApplication>()
        val stub = if (System.getProperty("server.url") == null) SeerrServer.http() else null
        val url = System.getProperty("server.url") ?: stub!!.url()
        app.getSharedPreferences("seerrctrl", 0).edit().putString("base_url", url).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.absolutePath} (${bitmap.width}x${bitmap.height}), server $url")
        stub?.stop()
    }
}
