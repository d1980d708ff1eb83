/*
 * Drives pairing end to end in Robolectric. Each test switches on a sanitizer in the class-wide
 * hosts, usually registers it with the service code, and walks the screens through the Screens
 * helpers. It then checks what the hosts recorded (customer fields, firmware version, applied
 * commands) or what the screens show. The private helpers chain in order: pairingOf reaches the
 * serial entry, typeSerial submits a serial, fillAndSend fills and sends the workshop form, and
 * chooseCountry picks from the country dialog.
 */
package com.velnelin.air2san.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.hosts.AppHosts
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sanitizer.StandInBootloader

/**
 * Pairing a new sanitizer from the launcher of a phone that has none: the device selection (the serial typed), the
 * scan and authentication with the Bluetooth stand-in, the workshop form and the sale on the service-code stand-in,
 * the firmware upgrade and the unlock of a locked sanitizer, through the real Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
class PairingJobsTest {

    /**
     * Called before every test, while hosts is created only once in up, so every test's calls on
     * hosts go to the same object; each test therefore uses its own serial.
     */
    @Before
    fun newProcess() = startTheProcessAnew()

    /** From the launcher's welcome to the workshop form of the sanitizer found with the serial typed. */
    private fun pairingOf(serial: String) = Screens()
        .phoneReady(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA)
        .launch().next()
        .tap("Configure sanitizer").next().typeSerial(serial)

    /**
     * Types into the field given by null rather than by an id as in fillAndSend, then confirms
     * with OK; it is reused on the same screens after a failure returns to the serial entry.
     */
    private fun Screens.typeSerial(serial: String) = tap("Type the serial number").type(null, serial).tap("OK")

    /** The form filled as a new owner does, the country picked from its list, and sent. */
    private fun Screens.fillAndSend(company: String) = untilShown("Company information")
        .type("companyNameEditText", company).type("addressEditText", "Via Roma").type("streetNumberEditText", "3")
        .type("cityEditText", "Belluno")
        .type("zipCodeEditText", "32100").type("provinceEditText", "BL").type("emailEditText", "IT0123")
        .chooseCountry("Italy").tap("Save and continue")

    /** Taps the country field and scrolls its list down to the country, as a user does. */
    private fun Screens.chooseCountry(country: String) = apply {
        // The country field is found by its id on the top activity and clicked directly; the list
        // it opens is a dialog, so the following steps reach it through ShadowDialog.
        top.findViewById<View>(R.id.countryEditText).performClick()
        // getLatestDialog can be null before the list opens, hence the safe call inside the wait.
        until("the country list") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_options)
        // Each pass either finds the country among the visible texts, or scrolls the list down by
        // one full list height and yields false so until tries again; with an 800 px list, each
        // miss moves 800 px.
        until("$country in the list") { texts().contains(country) || list.scrollBy(0, list.height).let { false } }
        tap(country)
    }

    /**
     * Firmware is set to 1 to 8, the version the upgrade test ends with, so the flow goes straight
     * to Sanitizer paired without an update screen.
     */
    @Test
    fun aNewSanitizerIsPairedFromTheWelcomeAndShownOnTheDashboard() {
        hosts.switchOnSanitizer("A2S00000001", "C0:FF:EE:00:10:01").firmwareVersion = 1 to 8
        hosts.serviceCode.addInstrument("A2S00000001", null)
        val screens = pairingOf("A2S00000001").fillAndSend("Garage Rossi").untilShown("Sanitizer paired", "Start using")

        // The service code stores the customer as a map of fields, and !! fails the test if no
        // form reached it. The Italy picked from the list arrives as IT, and the text typed into
        // emailEditText is stored as vat_number.
        val customer = hosts.serviceCode.customerOf("A2S00000001")!!
        assertEquals(listOf("Garage Rossi", "Via Roma", "Belluno", "IT", "IT0123"),
            listOf("company_name", "address", "city", "country_abbreviation", "vat_number").map { customer[it] })
        screens.tap("Start using").next().untilShown("A2S00000001")
    }

    @Test
    fun pairingFailsWithTheErrorOfItsCause() {
        // A returning user adds a sanitizer from the settings; none answers in time: the app says so.
        returningUser(hosts, "A2S00000009", "C0:FF:EE:00:10:09")
        hosts.grant(Manifest.permission.CAMERA)
        // The settings button is clicked by id. No test switches on A2S00000002, so no sanitizer
        // answers and pairing fails.
        val screens = Screens().launch().next().apply { top.findViewById<View>(R.id.btnSettings).performClick() }.next()
            .tap("Configure a new sanitizer").next().typeSerial("A2S00000002")
        runUntil { screens.texts().contains("Pairing failed.") }
        screens.tap("OK").untilShown("Type the serial number")

        // The service does not know this one: the failed screen shows the service's code.
        hosts.switchOnSanitizer("A2S00000003", "C0:FF:EE:00:10:03").firmwareVersion = 1 to 8
        // A2S00000003 is switched on but never added to the service code, so the failure text
        // carries the service's code SC.101.
        screens.typeSerial("A2S00000003")
            .untilShown("Pairing with A2S00000003 failed", "The sanitizer could not be paired (code SC.101). Try again.")
        screens.tap("Exit").untilShown("Type the serial number")
    }

    @Test
    fun theWorkshopFormChecksItsFieldsKeepsTheValuesAndIsEditedFromSettings() {
        hosts.switchOnSanitizer("A2S00000004", "C0:FF:EE:00:10:04").firmwareVersion = 1 to 8
        hosts.serviceCode.addInstrument("A2S00000004", null)
        val screens = pairingOf("A2S00000004").untilShown("Company information")
            .type("companyNameEditText", "Garage Bianchi").tap("Save and continue")
        // Only the company was typed, so companyNameLayout has no error while the others have one;
        // zipCodeField's error is a single space rather than a message.
        assertEquals(listOf(null, "Enter the address.", "Enter the city.", " "),
            listOf("companyNameLayout", "addressLayout", "cityLayout", "zipCodeField").map { screens.errorOf(it)?.toString() })
        // No customer exists yet, so the invalid form was not sent.
        assertNull(hosts.serviceCode.customerOf("A2S00000004"))

        // The settings page shows the stored address joined with the street number, and the city
        // joined with the zip code.
        screens.fillAndSend("Garage Bianchi").untilShown("Start using").tap("Start using").next()
            .apply { top.findViewById<View>(R.id.btnSettings).performClick() }.next()
            .untilShown("Garage Bianchi", "Via Roma 3", "32100 Belluno")
            .tap("Edit company information").next().until("the stored country") { screens.textOf("countryEditText") == "Italy" }
        assertEquals(listOf("Garage Bianchi", "Via Roma", "Belluno", "32100", "IT0123"),
            listOf("companyNameEditText", "addressEditText", "cityEditText", "zipCodeEditText", "emailEditText").map(screens::textOf))
        // The form has closed once PairingNavigationActivity is no longer on top; the activity
        // then on top is kept as settings.
        val settings = screens.type("cityEditText", "Feltre").tap("Save and continue")
            .until("the form closed") { screens.top !is PairingNavigationActivity }.top
        // Pausing and resuming settings makes it run onResume again, after which the edited city
        // is expected.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(settings); callActivityOnResume(settings) }
        screens.untilShown("32100 Feltre")
    }

    @Test
    fun anOutdatedSanitizerIsUpgradedWhenPaired() {
        // No firmware version is set here, unlike the tests that expect no update.
        val sanitizer = hosts.switchOnSanitizer("A2S00000005", "C0:FF:EE:00:10:05")
        hosts.serviceCode.addInstrument("A2S00000005", null)
        val screens = pairingOf("A2S00000005").fillAndSend("Garage Verdi")
        // The pairing activity is kept because the upgrade's result has to be handed back to it by
        // hand.
        val pairing = screens.top
        screens.next().untilShown("Firmware update", "Update now").tap("Update now").untilShown("Updating…")
        val upgrade = screens.top
        ReportPhone.turnUntil { upgrade.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).resultCode)
        assertEquals(1 to 8, sanitizer.firmwareVersion)
        // Robolectric does not deliver the finished upgrade's result to its caller, so the intent
        // pairing started for a result is returned with the upgrade's result code.
        shadowOf(pairing).receiveResult(shadowOf(pairing).nextStartedActivityForResult.intent, shadowOf(upgrade).resultCode, null)
        screens.untilShown("Sanitizer paired")
    }

    @Test
    fun aFailedUpgradeShowsItsFailureAndTheSanitizerKeepsItsFirmware() {
        // A nonzero byte is written into the bootloader's last flash row before pairing; the new
        // image leaves that row as it is, so the checksum fails.
        val sanitizer = hosts.switchOnSanitizer("A2S00000006", "C0:FF:EE:00:10:06")
        // A row of the old application that the new image does not overwrite: the application checksum fails.
        sanitizer.bootloader.flash[StandInBootloader.LAST_ROW] = ByteArray(StandInBootloader.ROW_SIZE).also { it[0] = 0x5A }
        hosts.serviceCode.addInstrument("A2S00000006", null)
        val screens = pairingOf("A2S00000006").fillAndSend("Garage Neri").next().untilShown("Update now").tap("Update now")
        ReportPhone.turnUntil { screens.texts().contains("Retry update") }
        // All screen texts are the assertion message, so a mismatch prints what was shown.
        assertTrue(screens.texts().toString(), screens.texts().contains("The firmware update failed (3)."))
        // The version stays 1 to 7, unlike the 1 to 8 a successful upgrade reaches.
        assertEquals(1 to 7, sanitizer.firmwareVersion)
    }

    @Test
    fun aLockedSanitizerIsUnlockedWhilePaired() {
        // Firmware 1 to 8 avoids an upgrade. The sanitizer is locked with an unlock code, and the
        // same code is registered with the service code.
        val sanitizer = hosts.switchOnSanitizer("A2S00000007", "C0:FF:EE:00:10:07").apply { firmwareVersion = 1 to 8; lock(); unlockCode = "271828" }
        hosts.serviceCode.addInstrument("A2S00000007", null, "271828")
        pairingOf("A2S00000007").fillAndSend("Garage Gialli").untilShown("Sanitizer paired", "Start using")
        assertTrue(sanitizer.unlocked)
        // Exactly one command, 0xEE, was applied to the sanitizer.
        assertEquals(listOf(0xEE), sanitizer.commandsApplied)
        // The app's own DAO must hold this device marked as activated; !! fails if pairing stored
        // none.
        assertTrue(runBlocking { SanitizerDeviceDaoImpl().getDeviceByName("A2S00000007")!!.isActivated })
    }

    companion object {
        /**
         * Shared by all tests of the class and usable only after up has run.
         */
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
