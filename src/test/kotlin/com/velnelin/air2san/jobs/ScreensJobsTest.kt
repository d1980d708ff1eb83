/*
 * Opens the app from the launcher into three jobs: the owner's consent page that follows the
 * sanitizer's detail, the settings list of stored sanitizers, and the update prompt controlled by
 * the PlayStoreStandIn.SETTING system property. Each test starts a new process and walks screen by
 * screen with nextScreen and tap. The hosts are shared by the class, and the serial's instrument
 * is added once in up(). noOffer clears the property after every test, so an offered update cannot
 * leak into the next one.
 */
package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.hosts.AppHosts
import com.velnelin.standins.PlayStoreStandIn
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs from the launcher: the owner's GDPR consent, the settings' stored sanitizers, and the app update the Play
 * stand-in offers (or not). The workshop form and "add new device" from settings are PairingJobsTest's, the help
 * screen and its manual MiscJobsTest's.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {

    @Before
    fun newProcess() = startTheProcessAnew()

    @After
    fun noOffer() { System.clearProperty(PlayStoreStandIn.SETTING) }

    @Test
    fun theOwnersGdprRequestIsShownAndClosesOnceAnswered() {
        returningUser(hosts, SERIAL, MAC)
        hosts.switchOnSanitizer(SERIAL, MAC)
        // The main screen lists the serial, so tapping it opens that sanitizer.
        tap(AppHosts.launch(), SERIAL)
        nextScreen() // the detail, connected
        // The consent screen opens after the detail, so it is the second screen to appear.
        val gdpr = nextScreen()
        val page = gdpr.findViewById<WebView>(R.id.webview)
        val consent = page.url
        // The URL is also the failure message, so a failure shows where the page went.
        assertTrue(consent, consent.startsWith("${hosts.serviceCode.url}GDPR/Consent.aspx?IDChiave=$SERIAL"))
        // The owner agrees: the page sends its form, the server records the answer, the confirmation loads.
        val confirmation = "${hosts.serviceCode.url}GDPR/Confirmation.aspx?IDChiave=$SERIAL&statistics=1"
        assertTrue(URL(confirmation).readText().contains("Thank you."))
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        page.loadUrl(confirmation)
        // The test passes once the consent screen finishes after the confirmation loads.
        runUntil { gdpr.isFinishing }
    }

    @Test
    fun settingsListTheStoredSanitizersAndOpenOne() {
        returningUser(hosts, SERIAL, MAC)
        // A second device is written straight to the database, beside the one returningUser
        // stored, so settings count two.
        runBlocking { SanitizerDeviceDaoImpl().insertDevice(SanitizerDevice(OTHER, OTHER_MAC)) }
        tap(AppHosts.launch(), "Settings")
        val settings = nextScreen()
        shows(settings, "Configured sanitizers: 2", "Sanitizer $SERIAL", "Sanitizer $OTHER")
        tap(settings, "Sanitizer $OTHER")
        val detail = nextScreen()
        shows(detail, OTHER, "Not connected", "Remove device")
        // Back is tapped on settings, not on the detail, and it is settings that must close.
        tap(settings, "Back")
        runUntil { settings.isFinishing }
    }

    @Test
    fun anUpdateOnThePlayStoreIsOfferedAndOpensTheStore() {
        // With this value the update check reports an update; noOffer clears it afterwards.
        System.setProperty(PlayStoreStandIn.SETTING, "available:99")
        returningUser(hosts, SERIAL, MAC)
        val main = AppHosts.launch()
        shows(main, "Update available")
        tap(main, "Update")
        // The update button opens the app's store listing through an ACTION_VIEW intent.
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(STORE, it.dataString) }
    }

    @Test
    fun withoutAnUpdateNothingIsOffered() {
        returningUser(hosts, SERIAL, MAC)
        val main = AppHosts.launch()
        // Three seconds of running give the update check time to answer before the screen is read.
        val until = System.currentTimeMillis() + 3_000
        runUntil { System.currentTimeMillis() > until }
        // The serial proves the main screen loaded, so the missing prompt is not just an empty
        // screen.
        assertTrue(screenTexts(main).contains(SERIAL))
        assertFalse(screenTexts(main).contains("Update available"))
    }

    /** Waits until the activity shows the texts; says what it shows if it doesn't. */
    private fun shows(activity: Activity, vararg texts: String) = try {
        runUntil { screenTexts(activity).containsAll(texts.toList()) }
    } catch (timedOut: AssertionError) {
        throw AssertionError("${texts.toList()} not in ${screenTexts(activity)}", timedOut)
    }

    companion object {
        const val SERIAL = "AIR2SAN-A1B2C3"
        const val MAC = "C0:FF:EE:00:00:01"
        const val OTHER = "AIR2SAN-D4E5F6"
        const val OTHER_MAC = "C0:FF:EE:00:00:02"
        const val STORE = "https://play.google.com/store/apps/details?id=com.velnelin.air2san"
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            hosts = AppHosts()
            hosts.serviceCode.addInstrument(SERIAL, null)
        }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
