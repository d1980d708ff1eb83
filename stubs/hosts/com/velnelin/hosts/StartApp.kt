/*
 * The start command (not a test of a job): `mvn -q test -Dtest=StartApp` starts the app in Robolectric as
 * Android starts it from its launcher, with the stand-ins of AppHosts up: Air2SanApplication.onCreate through
 * the real Hilt component, then the launcher activity, then each activity that the shown one starts (the
 * splash timer's), until none follows. It prints the visible texts of the screen it reaches and writes its
 * screenshot to target/start-screen.png.
 */
package com.velnelin.hosts

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val screen = AppHosts.launch()
        val view = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        AppHosts.visibleTexts(view).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    companion object {
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
