package com.velnelin.air2san.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.core.data.model.DealerObjRealm
import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.data.model.MaintenanceInfo
import com.velnelin.air2san.core.data.model.WorkshopInfo
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.hosts.AppHosts
import io.realm.Realm
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sanitizer.StandInBootloader

/** Pairing a new sanitizer, from the launcher of a phone that has none, on the stand-ins of AppHosts. */
@RunWith(RobolectricTestRunner::class)
class PairingJobsTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun phoneReady() {
        hosts.grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        startProviders()
        // Robolectric reads the asset table at first use, slowly enough for the firmware service to miss the
        // device's answers meanwhile; a phone has it at hand.
        application.assets.list("")
        // The user accepted the licence before, as the welcome's first run asks.
        awaitResult { AcceptLicenseUseCase(UserLicenseDaoImpl())(UserLicense(acceptanceDate = 1L, version = 1, accepted = true), it) }
    }

    /** The app's database lives as long as the test JVM: the next test starts on a phone with nothing paired. */
    @After
    fun forgetThePairings() = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { r ->
            listOf(KnownSanitizer::class.java, MaintenanceInfo::class.java, WorkshopInfo::class.java, DealerObjRealm::class.java)
                .forEach { r.where(it).findAll().deleteAllFromRealm() }
        }
    }

    /** From the welcome to the serial typed on the device selection; returns the pairing screen. */
    private fun chooseSanitizer(serial: String): ActivityController<Activity> {
        tap(AppHosts.launch(), "Configure sanitizer")
        val pairing = open(nextScreen()!!)
        typeSerial(pairing.get(), serial)
        return pairing
    }

    private fun typeSerial(pairing: Activity, serial: String) {
        tap(pairing, "Type the serial number")
        shownViews(dialogRoot()).filterIsInstance<EditText>().first().setText(serial)
        tapDialog("OK")
    }

    /** Waits for the workshop form of the sanitizer found, loaded from the service (empty for a new customer). */
    private fun workshopForm(pairing: Activity): View {
        runUntil { shownText(pairing.window.decorView, "Company information") != null && dialogTexts().isEmpty() }
        return pairing.window.decorView
    }

    /** Fills the form as a new owner does, the country picked from its list. */
    private fun fillWorkshopForm(form: View, company: String) {
        type(form, "Company name *", company)
        type(form, "Address *", "Via Roma")
        type(form, "Street number", "3")
        type(form, "City *", "Belluno")
        type(form, "ZIP code *", "32100")
        type(form, "Province *", "BL")
        type(form, "VAT number *", "IT0123")
        form.findViewById<View>(R.id.countryEditText).performClick()
        choose("Italy")
    }

    /** Pairs an outdated sanitizer up to the firmware screen that the saved form opens; returns that screen and its request. */
    private fun pairUntilTheUpgrade(pairing: ActivityController<Activity>): Pair<Activity, Intent> {
        fillWorkshopForm(workshopForm(pairing.get()), "Garage Verdi")
        tap(pairing.get(), "Save and continue")
        val request = nextScreen(30_000) ?: throw AssertionError("no upgrade offered: " + texts(pairing.get()) + dialogTexts())
        return pairing.cover(request).get() to request
    }

    @Test
    fun aNewSanitizerIsPairedFromTheWelcomeAndShownOnTheDashboard() {
        hosts.switchOnSanitizer("A2S00000001").firmwareVersion = 1 to 8
        hosts.serviceCode.addInstrument("A2S00000001", null)

        val pairing = chooseSanitizer("A2S00000001").get()
        fillWorkshopForm(workshopForm(pairing), "Garage Rossi")
        tap(pairing, "Save and continue")
        runUntil { shownText(pairing.window.decorView, "Start using") != null }
        assertEquals(listOf("Sanitizer paired", "Your sanitizer is ready to use.", "Start using"), texts(pairing))

        // The sale reached the service with the owner's data.
        val customer = hosts.serviceCode.customerOf("A2S00000001")!!
        assertEquals(listOf("Garage Rossi", "Via Roma", "Belluno", "IT", "IT0123"),
            listOf("company_name", "address", "city", "country_abbreviation", "vat_number").map { customer[it] })

        tap(pairing, "Start using")
        val dashboard = texts(AppHosts.show(nextScreen()!!))
        assertTrue(dashboard.toString(), dashboard.containsAll(listOf("My sanitizers", "A2S00000001")))
        assertTrue(pairing.isFinishing)
    }

    @Test
    fun pairingFailsWithTheErrorOfItsCause() {
        hosts.switchOnSanitizer("A2S00000002").refusesAnswers = true
        hosts.switchOnSanitizer("A2S00000003", "C0:FF:EE:00:00:03")
        hosts.serviceCode.addInstrument("A2S00000002", null)

        // The sanitizer refuses the app's answer to its challenge: the app drops the link and says so.
        val pairing = chooseSanitizer("A2S00000002").get()
        runUntil { dialogTexts().contains("The connection to the sanitizer was lost.") }
        tapDialog("OK")
        runUntil { shownText(pairing.window.decorView, "Type the serial number") != null }
        assertEquals(null, hosts.serviceCode.customerOf("A2S00000002"))

        // The service does not know this one: the failed screen shows the service's code.
        typeSerial(pairing, "A2S00000003")
        runUntil { shownText(pairing.window.decorView, "Exit") != null }
        assertEquals(listOf("Pairing with A2S00000003 failed", "The sanitizer could not be paired (code SC.101). Try again.", "Exit"), texts(pairing))
        tap(pairing, "Exit")
        runUntil { shownText(pairing.window.decorView, "Type the serial number") != null }
    }

    @Test
    fun theWorkshopFormChecksItsFieldsKeepsTheValuesAndIsEditedFromSettings() {
        hosts.switchOnSanitizer("A2S00000004", "C0:FF:EE:00:00:04").firmwareVersion = 1 to 8
        hosts.serviceCode.addInstrument("A2S00000004", null)
        val pairing = chooseSanitizer("A2S00000004").get()
        val form = workshopForm(pairing)

        // Sent with only the company name: each required field that is empty shows its error, and nothing is sent.
        type(form, "Company name *", "Garage Bianchi")
        tap(pairing, "Save and continue")
        runUntil { fieldError(form, "Address *") != null }
        assertEquals(listOf(null, "Enter the address.", "Enter the city.", " "),
            listOf("Company name *", "Address *", "City *", "ZIP code *").map { fieldError(form, it)?.toString() })
        assertEquals("Garage Bianchi", fieldText(form, "Company name *"))
        assertEquals(null, hosts.serviceCode.customerOf("A2S00000004"))

        fillWorkshopForm(form, "Garage Bianchi")
        tap(pairing, "Save and continue")
        runUntil { shownText(pairing.window.decorView, "Start using") != null }
        tap(pairing, "Start using")
        val main = open(nextScreen()!!)
        main.get().findViewById<View>(R.id.btnSettings).performClick()
        val settings = main.cover(nextScreen()!!)
        runUntil { texts(settings.get()).containsAll(listOf("Garage Bianchi", "Via Roma 3", "32100 Belluno")) }

        // Settings reopen the form in editing mode with the values kept; the change is saved.
        tap(settings.get(), "Edit company information")
        val editing = settings.cover(nextScreen()!!).get()
        runUntil { fieldText(editing.window.decorView, "Country *") == "Italy" }
        assertEquals(listOf("Garage Bianchi", "Via Roma", "Belluno", "32100", "IT0123"),
            listOf("Company name *", "Address *", "City *", "ZIP code *", "VAT number *").map { fieldText(editing.window.decorView, it) })
        type(editing.window.decorView, "City *", "Feltre")
        tap(editing, "Save and continue")
        runUntil { editing.isFinishing }
        settings.uncover(editing)
        runUntil { texts(settings.get()).contains("32100 Feltre") }
    }

    @Test
    fun anOutdatedSanitizerIsUpgradedWhenPaired() {
        val sanitizer = hosts.switchOnSanitizer("A2S00000005", "C0:FF:EE:00:00:05")
        hosts.serviceCode.addInstrument("A2S00000005", null)
        val pairing = chooseSanitizer("A2S00000005")
        val (upgrade, request) = pairUntilTheUpgrade(pairing)
        assertEquals(listOf("Firmware update", "A new firmware is available for your sanitizer.", "The update takes a few minutes.", "Update now"), texts(upgrade))

        tap(upgrade, "Update now")
        runUntil { texts(upgrade).contains("Updating…") }
        assertTrue(texts(upgrade).contains("Keep the phone close to the sanitizer until the update is finished."))
        runUntil(60) { upgrade.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).resultCode)
        assertEquals(1 to 8, sanitizer.firmwareVersion)

        pairing.uncover(upgrade, request)
        runUntil { texts(pairing.get()).contains("Sanitizer paired") }
    }

    @Test
    fun aFailedUpgradeShowsItsFailureAndTheSanitizerKeepsItsFirmware() {
        val sanitizer = hosts.switchOnSanitizer("A2S00000006", "C0:FF:EE:00:00:06")
        // A row of the old application that the new image does not overwrite: the application checksum fails.
        sanitizer.bootloader.flash[StandInBootloader.LAST_ROW] = ByteArray(StandInBootloader.ROW_SIZE).also { it[0] = 0x5A }
        hosts.serviceCode.addInstrument("A2S00000006", null)
        val (upgrade, _) = pairUntilTheUpgrade(chooseSanitizer("A2S00000006"))

        tap(upgrade, "Update now")
        runUntil(60) { texts(upgrade).contains("Retry update") }
        assertEquals(listOf("Firmware update", "The firmware update failed (3).", "Retry update", "Later"), texts(upgrade))
        assertEquals(1 to 7, sanitizer.firmwareVersion)
    }

    companion object {
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
