package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.velnelin.air2san.R
import com.velnelin.air2san.app.help.presentation.FAQActivity
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity
import com.velnelin.air2san.app.setting.presentation.SettingsActivity
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import servicecode.ServiceCodeServer

/**
 * Jobs from the launcher: unlocking a locked sanitizer with the server's code, rescheduling or cancelling a scheduled
 * sanification, the service tab, the portal and manual links, and the reminder of a long sanification.
 */
@RunWith(RobolectricTestRunner::class)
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

    /** Logs the dealer in on the maintenance login screen; returns the scan screen that follows. */
    private fun logIn(login: Activity): Activity {
        login.findViewById<EditText>(R.id.usernameEditText).setText("dealer")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        tap(login, "Assistance login")
        return nextScreen()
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
        const val UNLOCK = 0xEE
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            hosts = AppHosts()
            val dealer = ServiceCodeServer.Dealer("D1", "Dealer Srl", "+39 0546 000000", "+39 333 0000000", "service@dealer.example", "www.dealer.example", false)
            hosts.serviceCode.addInstrument(SERIAL, dealer, CODE)
                .addAccount(ServiceCodeServer.Account("dealer", "secret", "D1", "Dealer Srl"))
        }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
