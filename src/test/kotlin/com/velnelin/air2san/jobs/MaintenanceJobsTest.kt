/*
 * Drives the dealer's service mode from the launcher through Screens: login checks and failure,
 * unlocking with the code the server holds, resetting partial counters, recording part
 * replacements from a camera image or a typed serial, and replacing the filter kit. Each test
 * makes its sanitizers through sanitizer(), which records them so tearDown can take each one out
 * of range. The dealer account and the SERIAL instrument with its unlock code are added to the
 * server once per class. Assertions check the screens' texts, the commands the device applied, and
 * which device the server has a part fitted to.
 */
package com.velnelin.air2san.jobs

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailActivity
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanActivity
import com.velnelin.hosts.AppHosts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sanitizer.StandInSanitizer
import servicecode.ServiceCodeServer

/**
 * The service jobs as a dealer runs them from the launcher: the welcome screen's service mode, the login
 * checked by the service-code stand-in, the sanitizers in range (the Bluetooth stand-in), and the detail
 * screen's counters and replacements, on the real Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobsTest {

    /**
     * Every sanitizer a test creates, kept so tearDown can take each out of range.
     */
    private val sanitizers = mutableListOf<StandInSanitizer>()

    @After
    fun tearDown() {
        sanitizers.forEach(StandInSanitizer::leaveRange)
        // The camera image property is cleared even if a test failed before clearing it.
        System.clearProperty(ProcessCameraProvider.IMAGE_SETTING)
    }

    /**
     * Every sanitizer gets firmware 1.8 but is not switched on here, so callers can lock it or set
     * usage first.
     */
    private fun sanitizer(serial: String, address: String) =
        StandInSanitizer(serial, address).apply { firmwareVersion = 1 to 8 }.also { sanitizers += it }

    /** From the launcher to the service login, on a phone that has no sanitizer paired yet. */
    private fun serviceLogin() = Screens()
        .phoneReady(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA)
        .launch().next()
        .tap("Technician? Open the service mode").next()

    /** Logged in, the sanitizer chosen from those in range: its maintenance detail. */
    private fun detailOf(sanitizer: StandInSanitizer) = serviceLogin()
        .type("usernameEditText", "dealer").type("passwordEditText", "secret").tap(LOGIN).next()
        .untilShown(sanitizer.name).tap(sanitizer.name).next()
        .untilShown("Sanitizer ${sanitizer.name}")

    @Test
    fun dealerLogin() {
        // With only the username typed, only the password field shows an error, and no dialog
        // appears.
        val screens = serviceLogin().type("usernameEditText", "dealer").tap(LOGIN)
        assertNotNull(screens.errorOf("passwordLayout"))
        assertNull(screens.errorOf("usernameLayout"))
        assertFalse(screens.texts().contains("OK"))

        // A wrong password brings up the login failure dialog.
        screens.type("passwordEditText", "wrong").tap(LOGIN).untilShown("Login failed: check username and password.")
        // After the dialog is dismissed, the correct password leads to the scan screen.
        screens.tap("OK").type("passwordEditText", "secret").tap(LOGIN).next()
        assertTrue(screens.top is MaintenanceScanActivity)
        assertTrue(screens.texts().contains("Choose the sanitizer to service."))
    }

    @Test
    fun scanAndUnlock() {
        val known = sanitizer(SERIAL, "C0:FF:EE:00:12:01").apply { lock(); unlockCode = UNLOCK_CODE }.switchOn()
        // Both are locked with the same code, but only SERIAL is known to the server, so only its
        // unlock can succeed.
        val unknown = sanitizer("A2S00000099", "C0:FF:EE:00:12:02").apply { lock(); unlockCode = UNLOCK_CODE }.switchOn()
        val screens = serviceLogin().type("usernameEditText", "dealer").type("passwordEditText", "secret").tap(LOGIN).next()
            .untilShown(known.name, unknown.name)

        // Unlocking the unknown serial fails, and the device is left locked with no command
        // applied.
        screens.tap(unknown.name).tap("Activate").untilShown("The sanitizer could not be unlocked.")
        assertFalse(unknown.unlocked)
        assertEquals(emptyList<Int>(), unknown.commandsApplied)

        screens.tap("OK").tap(known.name).tap("Activate").next().untilShown("Sanitizer $SERIAL", "Install filter kit")
        assertTrue(screens.top is MaintenanceDetailActivity)
        assertTrue(known.unlocked)
        // A successful unlock applies exactly one command to the device.
        assertEquals(listOf(0xEE), known.commandsApplied)
    }

    @Test
    fun resetCounters() {
        // The detail shows this usage as 3 cycles and 3 hours.
        val device = sanitizer(SERIAL, "C0:FF:EE:00:12:03").usedFor(3, 3600).switchOn()
        val screens = detailOf(device).untilShown("Total cycles")
        fun counters() = screens.textOf("tvCyclesAmount") to screens.textOf("tvWorkingTime")
        screens.until("the counters on the detail") { counters() == "3" to "3 hours" }

        screens.tap("Show partial counters").untilShown("Partial cycles")
        assertEquals("3" to "3 hours", counters())
        // Confirming the reset brings the partial counters to zero with one command on the device;
        // the totals shown afterwards are unchanged.
        screens.tap("Reset partial counters").tap("Reset").until("the partial counters at zero") { counters() == "0" to "0 hours" }
        assertEquals(listOf(0x61), device.commandsApplied)
        screens.tap("Show total counters").untilShown("Total cycles")
        assertEquals("3" to "3 hours", counters())
    }

    @Test
    fun replaceAComponent() {
        val device = sanitizer(SERIAL, "C0:FF:EE:00:12:04").switchOn()
        // The server knows both parts and their types, so it can accept them for the matching
        // component.
        hosts.serviceCode.addPart(SENSOR_PART, "ozone_sensor").addPart(TUBE_PART, "ozone_tube")
        val screens = detailOf(device)

        // The new ozone sensor's label in front of the camera.
        System.setProperty(ProcessCameraProvider.IMAGE_SETTING, dataMatrixPhoto(SENSOR_PART).path)
        screens.tap("Install ozone sensor").next().untilShown("Part replaced", "The replacement has been recorded.")
        // The server records the part as fitted to the serviced device.
        assertEquals(SERIAL, hosts.serviceCode.fittedTo(SENSOR_PART))
        System.clearProperty(ProcessCameraProvider.IMAGE_SETTING)
        screens.tap("OK")
        assertTrue(screens.top is MaintenanceDetailActivity)

        // The ozone tube's serial typed by hand: one character short, then whole.
        screens.tap("Replace ozone tube").next().tap("Type the serial number")
            .type(null, TUBE_PART.dropLast(1)).tap("OK").untilShown("The serial number is not valid.")
        assertNull(hosts.serviceCode.fittedTo(TUBE_PART))
        screens.tap("OK").tap("Type the serial number").type(null, TUBE_PART).tap("OK")
            .untilShown("Part replaced")
        assertEquals(SERIAL, hosts.serviceCode.fittedTo(TUBE_PART))
        // One command per recorded replacement, in the order they were made.
        assertEquals(listOf(0x34, 0x27), device.commandsApplied)
    }

    @Test
    fun aPartTheServerRefusesIsNotRecordedOnTheDevice() {
        val device = sanitizer(SERIAL, "C0:FF:EE:00:12:06").switchOn()
        hosts.serviceCode.addPart(OTHER_TUBE_PART, "ozone_tube")
        val screens = detailOf(device)

        // A tube's label in front of the camera on the ozone sensor's screen.
        System.setProperty(ProcessCameraProvider.IMAGE_SETTING, dataMatrixPhoto(OTHER_TUBE_PART).path)
        // The tube's serial scanned on the sensor's screen is refused as not compatible.
        screens.tap("Install ozone sensor").next().untilShown("This part is not compatible with the sanitizer.")
        assertNull(hosts.serviceCode.fittedTo(OTHER_TUBE_PART))
        // Neither the server nor the device records anything for the refused part.
        assertEquals(emptyList<Int>(), device.commandsApplied)
    }

    @Test
    fun replaceTheMechanicalFilters() {
        val device = sanitizer(SERIAL, "C0:FF:EE:00:12:05").usedFor(3, 3600).switchOn()
        val screens = detailOf(device)
        fun filterKit() = screens.textOf("tvFilterLifespan") to screens.textOf("tvFilterReplacementDate")
        // With this usage, the detail shows the filter kit at 99% and the replacement field at
        // "3".
        screens.until("the used filter kit on the detail") { filterKit() == "99%" to "3" }

        screens.tap("Install filter kit").next().tap("Filter replaced")
            .untilShown("The filter replacement has been recorded.").tap("OK")
        assertTrue(screens.top is MaintenanceDetailActivity)
        screens.until("the new filter kit on the detail") { filterKit() == "100%" to "0" }
        // Recording the new filter kit applies one command, and resets the detail to 100% and "0".
        assertEquals(listOf(0x72), device.commandsApplied)
    }

    companion object {
        private const val LOGIN = "Assistance login"
        private const val SERIAL = "A2S00000012"
        private const val UNLOCK_CODE = "418203"
        private const val SENSOR_PART = "OZS000000000121"
        private const val TUBE_PART = "OZT000000000122"
        private const val OTHER_TUBE_PART = "OZT000000000123"
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            // Hosts are shared by the class; the dealer account and SERIAL with UNLOCK_CODE are
            // added once and serve every test.
            hosts = AppHosts()
            hosts.serviceCode.addAccount(ServiceCodeServer.Account("dealer", "secret", "D-7", "Officina Bianchi"))
                .addInstrument(SERIAL, null, UNLOCK_CODE)
        }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
