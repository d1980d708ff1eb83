package com.velnelin.air2san

import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBActivity
import com.velnelin.air2san.app.splash.presentation.SplashActivity
import com.velnelin.air2san.jobs.startTheProcessAnew
import com.velnelin.hosts.AppHosts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher as Android starts it, through its Hilt component, with the stand-ins up. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheSplashThenTheWelcomeOfANewPhone() {
        val application = ApplicationProvider.getApplicationContext<Air2SanApplication>()

        startTheProcessAnew() // the process lifecycle that an earlier class in this JVM left in the background
        AppHosts.startProviders()
        val splash = AppHosts.show(AppHosts.launcherIntent())
        assertTrue(splash is SplashActivity)
        assertEquals(listOf("Air2San"), AppHosts.visibleTexts(splash.window.decorView))
        assertFalse(application.appStatusObserver.isAppInBackground())

        // The start-up checks pass on a phone as sold; no sanitizer is paired yet: the splash opens the out-of-the-box welcome.
        val next = AppHosts.nextStarted(AppHosts.SPLASH_MILLIS)!!
        assertEquals(WelcomeOOTBActivity::class.java.name, next.component!!.className)
        val texts = AppHosts.visibleTexts(AppHosts.show(next).window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome to Air2San", "Configure sanitizer")))
    }

    companion object {
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
