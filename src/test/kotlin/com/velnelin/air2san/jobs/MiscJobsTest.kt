package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.velnelin.air2san.R
import com.velnelin.air2san.app.gdprView.presentation.GdprViewActivity
import com.velnelin.air2san.app.help.presentation.FAQActivity
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity
import com.velnelin.air2san.app.setting.presentation.SettingsActivity
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.Air2SanApplication
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.extensions.getTimeSecondsForDevice
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.shadows.ShadowToast
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.hosts.AppHosts
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.velnelin.hosts.PrintingWebView
import org.robolectric.Shadows.shadowOf
import sanitizer.StandInSanitizer
import servicecode.ServiceCodeServer

/**
 * Jobs from the launcher: unlocking a locked sanitizer with the server's code, rescheduling or cancelling a scheduled
 * sanification, the service tab, the portal and manual links, and the reminder of a long sanification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintingWebView::class])
class MiscJobsTest {

    @Test
    fun aLockedSanitizerIsUnlockedFromItsDetailWithTheServersCode() {
        returningUser(hosts, SERIAL, MAC, activated = false)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC).apply { lock(); unlockCode = CODE }
        val main = AppHosts.launch()
        tap(main, SERIAL)
        val detail = nextScreen()
        tap(detail, "Activate")
        tap(detail, "Activate") // the confirmation
        runUntil { screenTexts(detail).contains("Sanitizer unlocked.") }

        assertTrue(sanitizer.unlocked)
        assertEquals(listOf(UNLOCK), sanitizer.commandsApplied)
        assertTrue(runBlocking { SanitizerDeviceDaoImpl().getDeviceByName(SERIAL)!!.isActivated })
        tap(detail, "OK")
        runUntil { screenTexts(detail).contains("Start sanification") }
        assertFalse(screenTexts(detail).contains("Inactive"))
    }

    @Test
    fun theServiceTabOffersTheStoredDealersContactsAndTheShortcuts() {
        returningUser(hosts, SERIAL, MAC)
        val main = AppHosts.launch()
        tap(main, "Service")
        tap(main, "+39 0546 000000")
        assertEquals(Intent.ACTION_DIAL, nextIntent().action)
        tap(main, "service@dealer.example")
        nextIntent().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("service@dealer.example", it.data!!.schemeSpecificPart) }
        tap(main, "www.dealer.example")
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.dealer.example", it.dataString) }
        tap(main, "Settings")
        assertEquals(SettingsActivity::class.java.name, nextIntent().component!!.className)
        tap(main, "FAQ")
        assertEquals(FAQActivity::class.java.name, nextIntent().component!!.className)
        tap(main, "Continue")
        assertEquals(MaintenanceLoginActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun withoutAStoredDealerTheServiceTabHidesTheDealer() {
        returningUser(hosts, "AIR2SAN-000777", MAC)
        val main = AppHosts.launch()
        tap(main, "Service")
        runUntil(Duration.ofSeconds(1)) { screenTexts(main).contains("Maintenance") }
        assertFalse(screenTexts(main).contains("Dealer Srl"))
    }

    @Test
    fun thePortalAndTheManualsOpenInTheBrowser() {
        returningUser(hosts, SERIAL, MAC)
        runBlocking { CompanyInfoDaoImpl(application).insertCompanyInfoForDevice(CompanyInfo("1", "C1", "Officina Rossi"), SanitizerDevice(SERIAL, MAC)) }
        val main = AppHosts.launch()
        tap(main, "Add a new sanitizer")
        runUntil { screenTexts(main).contains("Open C1 in the browser?") }
        tap(main, "Proceed")
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://mytexa.example/", it.dataString) }
        tap(main, "Why does the fan keep running?")
        val help = nextScreen()
        tap(help, "Open the user manual")
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://vendor.example/product-owner", it.dataString) }

        hosts.switchOnSanitizer(SERIAL, MAC)
        tap(main, "Service")
        tap(main, "Continue")
        val maintenance = logIn(nextScreen())
        tap(maintenance, SERIAL)
        tap(nextScreen(), "Install filter kit")
        tap(nextScreen(), "Open the manual")
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.manufacturer.example/owner-manual", it.dataString) }
    }

    @Test
    fun aScheduledSanificationIsCancelledFromTheDetail() {
        timber.log.Timber.plant(object : timber.log.Timber.Tree() { override fun log(p: Int, t: String?, m: String, e: Throwable?) = println("${System.currentTimeMillis() % 100000} $t: $m") })
        returningUser(hosts, SERIAL, MAC)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC)
        val main = AppHosts.launch()
        scheduleOnTheDevice(main)
        tap(main, SERIAL)
        val detail = nextScreen()
        tap(detail, "Schedule")
        tap(detail, "Cancel the scheduled sanification")
        tap(detail, "Proceed")
        runUntil { ShadowToast.getTextOfLatestToast() == "Schedule cancelled." }
        assertEquals(listOf(START, STOP, SOFT_RESET), sanitizer.commandsApplied)
        runUntil { detail.isFinishing }
        runUntil { screenTexts(main).contains("Details") || screenTexts(main).containsAll(listOf(SERIAL, "Sanitizer")) && !screenTexts(main).contains("Sanification scheduled") }
    }

    @Test
    fun aScheduledSanificationIsRescheduledThroughTheDisclaimer() {
        timber.log.Timber.plant(object : timber.log.Timber.Tree() { override fun log(p: Int, t: String?, m: String, e: Throwable?) = println("${System.currentTimeMillis() % 100000} $t: $m") })
        returningUser(hosts, SERIAL, MAC)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC)
        val main = AppHosts.launch()
        scheduleOnTheDevice(main)
        tap(main, SERIAL)
        val detail = nextScreen()
        tap(detail, "Schedule")
        runUntil { screenTexts(detail).any { it.startsWith("Start today at") || it.startsWith("Start tomorrow at") } }
        println("SHEET ${screenTexts(detail)}")
        tap(detail, screenTexts(detail).first { it.startsWith("Start today at") || it.startsWith("Start tomorrow at") })
        val procedure = nextScreen()
        runUntil { screenTexts(procedure).contains("Scroll to the end") }
        val ns = procedure.findViewById<android.view.ViewGroup>(R.id.nestedScroll)
        println("NS h=${ns.height} child=${ns.getChildAt(0).height} sy=${ns.scrollY} can=${ns.canScrollVertically(1)} shown=${ns.isShown}")
        val sh = org.robolectric.shadow.api.Shadow.extract<Any>(ns.getChildAt(0)); println("SHADOW ${sh.javaClass} ${(sh as org.robolectric.shadows.ShadowWebView).webViewClient} ${sh.lastLoadDataWithBaseURL?.baseUrl}")
        tap(procedure, "Scroll to the end")
        runUntil { true }
        println("NS h=${ns.height} child=${ns.getChildAt(0).height} sy=${ns.scrollY} can=${ns.canScrollVertically(1)}")
        tap(procedure, "I accept")
        repeat(30) { runUntil { true }; shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        println("PROC ${procedure.javaClass.simpleName} ${screenTexts(procedure)}")
        println("CMDS ${sanitizer.commandsApplied}")
    }

    /** A sanification scheduled an hour ahead, earlier, from this phone: connects, schedules and leaves the detail. */
    private fun scheduleOnTheDevice(main: Activity) {
        tap(main, SERIAL)
        val detail = nextScreen()
        runUntil { screenTexts(detail).contains("Start sanification") }
        val commands = (application as Air2SanApplication).aiR2SanCommandInterface
        val inAnHour = Instant.now().plusSeconds(3600).getTimeSecondsForDevice()
        val scheduled = CoroutineScope(Dispatchers.IO).async {
            commands.startProcedure(AmbientType.Vehicle, 3, Instant.now(), inAnHour, SanificationPresetType.Standard, null)
        }
        runUntil { scheduled.isCompleted }
        assertEquals(GdprViewActivity::class.java.name, nextIntent().component!!.className) // the owner's privacy consent, asked once
        detail.onBackPressed()
        runUntil { detail.isFinishing }
    }

    /** Logs the dealer in on the maintenance login screen; returns the scan screen that follows. */
    private fun logIn(login: Activity): Activity {
        login.findViewById<EditText>(R.id.usernameEditText).setText("dealer")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        tap(login, "Assistance login")
        return nextScreen()
    }

    @Test
    fun aCodeNotSixCharactersLongIsNotSentAndTheUnlockFails() {
        returningUser(hosts, SHORT_CODE_SERIAL, MAC, activated = false)
        val sanitizer = hosts.switchOnSanitizer(SHORT_CODE_SERIAL, MAC).apply { lock(); unlockCode = "27182" }
        assertUnlockFails(sanitizer)
    }

    @Test
    fun withoutInternetTheUnlockFails() {
        returningUser(hosts, SERIAL, MAC, activated = false)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC).apply { lock(); unlockCode = CODE }
        System.clearProperty("air2san.serviceCode.url") // the app's own address, which this machine can't reach
        try {
            assertUnlockFails(sanitizer)
        } finally {
            System.setProperty("air2san.serviceCode.url", hosts.serviceCode.url)
        }
    }

    private fun assertUnlockFails(sanitizer: StandInSanitizer) {
        val main = AppHosts.launch()
        tap(main, sanitizer.name)
        val detail = nextScreen()
        tap(detail, "Activate")
        tap(detail, "Activate")
        runUntil { screenTexts(detail).contains("The sanitizer could not be unlocked.") }
        assertFalse(sanitizer.unlocked)
        assertTrue(sanitizer.commandsApplied.isEmpty())
        assertFalse(runBlocking { SanitizerDeviceDaoImpl().getDeviceByName(sanitizer.name)!!.isActivated })
    }

    @Test
    fun aLockedSanitizerIsUnlockedFromTheMaintenanceScan() {
        returningUser(hosts, SERIAL, MAC, activated = false)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC).apply { lock(); unlockCode = CODE }
        val main = AppHosts.launch()
        tap(main, "Service")
        tap(main, "Continue")
        val scan = logIn(nextScreen())
        tap(scan, SERIAL)
        tap(scan, "Activate")
        val detail = nextScreen()
        runUntil { screenTexts(detail).contains("Install filter kit") }
        assertTrue(sanitizer.unlocked)
        assertEquals(listOf(UNLOCK), sanitizer.commandsApplied)
        assertTrue(runBlocking { SanitizerDeviceDaoImpl().getDeviceByName(SERIAL)!!.isActivated })
    }

    companion object {
        const val SERIAL = "AIR2SAN-A1B2C3"
        const val MAC = "C0:FF:EE:00:00:01"
        const val CODE = "314159"
        const val SHORT_CODE_SERIAL = "AIR2SAN-D4E5F6"
        const val UNLOCK = 0xEE
        const val START = 0x84
        const val STOP = 0xFC
        const val SOFT_RESET = 0x68
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            // Activities get their own display-bound contexts, as on Android (the bottom sheets read the display).
            System.setProperty("robolectric.createActivityContexts", "true")
            hosts = AppHosts()
            val dealer = ServiceCodeServer.Dealer("D1", "Dealer Srl", "+39 0546 000000", "+39 333 0000000", "service@dealer.example", "www.dealer.example", false)
            hosts.serviceCode.addInstrument(SERIAL, dealer, CODE)
                .addInstrument(SHORT_CODE_SERIAL, dealer, "27182")
                .addAccount(ServiceCodeServer.Account("dealer", "secret", "D1", "Dealer Srl"))
        }

        @AfterClass @JvmStatic fun down() {
            hosts.close()
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
