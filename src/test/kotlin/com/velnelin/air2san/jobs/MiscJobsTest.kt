package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Intent
import android.app.Notification
import android.app.NotificationManager
import android.widget.EditText
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velnelin.air2san.core.data.service.NotificationWorker
import android.widget.TimePicker
import com.velnelin.air2san.app.main.presentation.MainActivity
import java.time.LocalTime
import com.velnelin.air2san.R
import com.velnelin.air2san.app.gdprView.presentation.GdprViewActivity
import com.velnelin.air2san.app.help.presentation.FAQActivity
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity
import com.velnelin.air2san.app.setting.presentation.SettingsActivity
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.extensions.getTimeSecondsForDevice
import java.time.Duration
import java.time.Instant
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.hosts.AppHosts
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
@Config(shadows = [PrintingWebView::class], instrumentedPackages = ["androidx.work"])
class MiscJobsTest {

    /**
     * Robolectric keeps one process for the whole class, so without this WorkManager and the
     * process lifecycle would still be bound to the previous test's application.
     */
    @Before
    fun newProcess() = startTheProcessAnew()

    @Test
    fun aLockedSanitizerIsUnlockedFromItsDetailWithTheServersCode() {
        // Storing the sanitizer as not activated makes the detail offer "Activate" instead of a
        // sanification.
        returningUser(hosts, SERIAL, MAC, activated = false)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC).apply { lock(); unlockCode = CODE }
        val main = AppHosts.launch()
        tap(main, SERIAL)
        val detail = nextScreen()
        tap(detail, "Activate")
        // tap searches the open dialogs before the activity, so this second tap reaches the
        // confirmation dialog's button and not the detail's.
        tap(detail, "Activate") // the confirmation
        runUntil { screenTexts(detail).contains("Sanitizer unlocked.") }

        assertTrue(sanitizer.unlocked)
        // Exactly one command reaches the device, with nothing sent before or after the unlock.
        assertEquals(listOf(UNLOCK), sanitizer.commandsApplied)
        assertTrue(runBlocking { SanitizerDeviceDaoImpl().getDeviceByName(SERIAL)!!.isActivated })
        tap(detail, "OK")
        // Dismissing the result dialog lets the detail redraw as an activated sanitizer.
        runUntil { screenTexts(detail).contains("Start sanification") }
        assertFalse(screenTexts(detail).contains("Inactive"))
    }

    @Test
    fun theServiceTabOffersTheStoredDealersContactsAndTheShortcuts() {
        returningUser(hosts, SERIAL, MAC)
        val main = AppHosts.launch()
        tap(main, "Service")
        // Phone, e-mail and website come from the dealer registered for SERIAL in up(); each tap
        // hands off to another app, so only the started intent is checked.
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
        // This serial is not known to the server, so no dealer is found for it.
        returningUser(hosts, "AIR2SAN-000777", MAC)
        val main = AppHosts.launch()
        tap(main, "Service")
        // The Duration is the step each turn advances the phone, not a deadline; the 180-second
        // limit in runUntil still applies.
        runUntil(Duration.ofSeconds(1)) { screenTexts(main).contains("Maintenance") }
        // Waiting for "Maintenance" first makes sure the tab is drawn, so this absence check is
        // not passing on an empty screen.
        assertFalse(screenTexts(main).contains("Dealer Srl"))
    }

    @Test
    fun thePortalAndTheManualsOpenInTheBrowser() {
        returningUser(hosts, SERIAL, MAC)
        // Company info linked to the sanitizer makes "Add a new sanitizer" ask to open that
        // company's portal in the browser.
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
        // logIn fills the username and password of the account registered in up().
        val maintenance = logIn(nextScreen())
        tap(maintenance, SERIAL)
        tap(nextScreen(), "Install filter kit")
        tap(nextScreen(), "Open the manual")
        nextIntent().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.manufacturer.example/owner-manual", it.dataString) }
    }

    @Test
    fun aScheduledSanificationIsCancelledFromTheDetail() {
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
        // START comes from scheduling; STOP and SOFT_RESET follow the cancel, in that order.
        assertEquals(listOf(START, STOP, SOFT_RESET), sanitizer.commandsApplied)
        runUntil { detail.isFinishing }
        // && binds tighter than ||, so "Details" alone satisfies the wait; otherwise main must
        // show the sanitizer card without the scheduled banner.
        runUntil { screenTexts(main).contains("Details") || screenTexts(main).containsAll(listOf(SERIAL, "Sanitizer")) && !screenTexts(main).contains("Sanification scheduled") }
    }

    @Test
    fun aScheduledSanificationIsRescheduledThroughTheDisclaimer() {
        returningUser(hosts, SERIAL, MAC)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC)
        val main = AppHosts.launch()
        scheduleOnTheDevice(main)
        tap(main, SERIAL)
        val detail = nextScreen()
        tap(detail, "Schedule")
        // The time picker lives in a dialog that opens after the tap, so the test polls for it.
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TimePicker>(R.id.timePicker) != null }
        val later = LocalTime.now().plusHours(2)
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.timePicker).apply { hour = later.hour; minute = later.minute }
        // When later has wrapped past midnight it is not after now: at 23:00 later is 01:00, and
        // the button reads "Start tomorrow at 01:00".
        val day = if (later.isAfter(LocalTime.now())) "today" else "tomorrow"
        // %02d pads both parts, so 9:05 becomes "09:05" as the button shows it.
        tap(detail, "Start $day at %02d:%02d".format(later.hour, later.minute))
        val procedure = nextScreen()
        tap(procedure, "Scroll to the end")
        tap(procedure, "I accept")
        tap(procedure, "Schedule")
        runUntil { ShadowToast.getTextOfLatestToast() == "Sanification scheduled." }
        // The first START is the earlier schedule, STOP clears it and the last START sets the new
        // time.
        assertEquals(listOf(START, STOP, START), sanitizer.commandsApplied)
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aSanificationLeftRunningInTheBackgroundPostsTheMaxTimeReminder() {
        returningUser(hosts, SERIAL, MAC)
        val sanitizer = hosts.switchOnSanitizer(SERIAL, MAC)
        val main = AppHosts.launch()
        tap(main, SERIAL)
        val detail = nextScreen()
        runUntil { screenTexts(detail).contains("Start sanification") }
        // null asks for an immediate start, with no deferred time.
        startOnTheDevice(null)
        val workManager = WorkManager.getInstance(application)
        // The app enqueues unique work named after the serial; waiting for ENQUEUED makes sure the
        // reminder exists before the app goes to the background.
        runUntil { workManager.getWorkInfosForUniqueWork("${SERIAL}_notification").get().any { it.state == WorkInfo.State.ENQUEUED } }

        // Pausing and stopping the activities lets the process lifecycle report the app as in the
        // background.
        leaveTheApp()
        sanitizer.leaveRange() // the phone, in a pocket, loses the sanitizer
        // Each turn advances the clock a minute, so the worker's wait passes in few iterations.
        runUntil(Duration.ofMinutes(1)) { reminder() != null }
        val reminder = reminder()!!
        assertEquals("Sanitizer $SERIAL", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(reminder.extras.getCharSequence(Notification.EXTRA_TEXT)!!.startsWith("The sanification has been running for"))
        // Tapping the reminder opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun theReminderPostsNoneInTheForegroundOrPastItsLifetime() {
        returningUser(hosts, SERIAL, MAC)
        AppHosts.launch()
        // Each call enqueues NotificationWorker under the app's own unique name with REPLACE, so
        // it supersedes the earlier request, and returns only once the work has finished.
        fun remind(lifetimeEnd: Long) {
            val request = OneTimeWorkRequestBuilder<NotificationWorker>().setInputData(
                workDataOf("SANITIZER_SERIAL" to SERIAL, "SANITATION_DURATION" to 20L, "WORKER_TTL" to lifetimeEnd),
            ).build()
            WorkManager.getInstance(application).enqueueUniqueWork("${SERIAL}_notification", ExistingWorkPolicy.REPLACE, request)
            runUntil { WorkManager.getInstance(application).getWorkInfoById(request.id).get().state.isFinished }
        }
        // Lifetime a minute ahead, but the app is still in the foreground: nothing is posted.
        remind(System.currentTimeMillis() + 60_000)
        assertEquals(null, reminder())
        leaveTheApp()
        // In the background, but the lifetime ended a millisecond ago: still nothing.
        remind(System.currentTimeMillis() - 1)
        assertEquals(null, reminder())
        // In the background and within the lifetime: the reminder is posted.
        remind(System.currentTimeMillis() + 60_000)
        assertTrue(reminder() != null)
    }

    /** The reminder of a sanification's end among the phone's notifications, if it is posted. */
    private fun reminder(): Notification? =
        shadowOf(application.getSystemService(NotificationManager::class.java)).getNotification(102)

    /** Starts a sanification on the connected device, now or at a later time (device seconds), as this phone did earlier. */
    private fun startOnTheDevice(deferredStart: Long?) =
        onTheDevice { startProcedure(AmbientType.Vehicle, 3, Instant.now(), deferredStart, SanificationPresetType.Standard, null) }

    /** A sanification scheduled an hour ahead, earlier, from this phone: connects, schedules and leaves the detail. */
    private fun scheduleOnTheDevice(main: Activity) {
        tap(main, SERIAL)
        val detail = nextScreen()
        runUntil { screenTexts(detail).contains("Start sanification") }
        // The start is deferred by an hour, converted to the device's seconds.
        startOnTheDevice(Instant.now().plusSeconds(3600).getTimeSecondsForDevice())
        // The intent is consumed here so the calling test's later nextIntent calls see their own
        // screens.
        assertEquals(GdprViewActivity::class.java.name, nextIntent().component!!.className) // the owner's privacy consent, asked once
        // Going back closes the detail, so the caller resumes on main.
        detail.onBackPressed()
        runUntil { detail.isFinishing }
    }

    /** Logs the dealer in on the maintenance login screen; returns the scan screen that follows. */
    private fun logIn(login: Activity): Activity {
        // These match the account registered with the server in up().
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

    /**
     * Runs the same two Activate taps as the successful unlock, then checks that the failure
     * message shows, the device received no command and the stored record stays not activated.
     */
    private fun assertUnlockFails(sanitizer: StandInSanitizer) {
        val main = AppHosts.launch()
        tap(main, sanitizer.name)
        val detail = nextScreen()
        tap(detail, "Activate")
        tap(detail, "Activate")
        runUntil { screenTexts(detail).contains("The sanitizer could not be unlocked.") }
        assertFalse(sanitizer.unlocked)
        // An empty list shows that not even a rejected unlock reached the device.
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
        // Tapping the serial selects it in the scan list; "Activate" is then tapped on the same
        // scan screen.
        tap(scan, SERIAL)
        tap(scan, "Activate")
        val detail = nextScreen()
        runUntil { screenTexts(detail).contains("Install filter kit") }
        assertTrue(sanitizer.unlocked)
        assertEquals(listOf(UNLOCK), sanitizer.commandsApplied)
        // The stored flag is polled here rather than asserted once, since it is checked after the
        // detail has already appeared.
        runUntil { runBlocking { SanitizerDeviceDaoImpl().getDeviceByName(SERIAL)!!.isActivated } }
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
        /**
         * Set once in up() and shared by every test in the class.
         */
        private lateinit var hosts: AppHosts

        /**
         * The property is set before AppHosts is built and stays set until down().
         */
        @BeforeClass @JvmStatic fun up() {
            // Activities get their own display-bound contexts, as on Android (the bottom sheets read the display).
            System.setProperty("robolectric.createActivityContexts", "true")
            hosts = AppHosts()
            // The contact details are the ones the service tab test expects to see and tap.
            val dealer = ServiceCodeServer.Dealer("D1", "Dealer Srl", "+39 0546 000000", "+39 333 0000000", "service@dealer.example", "www.dealer.example", false)
            // Both serials share the dealer but each has its own code; the account is the one
            // logIn uses.
            hosts.serviceCode.addInstrument(SERIAL, dealer, CODE)
                .addInstrument(SHORT_CODE_SERIAL, dealer, "27182")
                .addAccount(ServiceCodeServer.Account("dealer", "secret", "D1", "Dealer Srl"))
        }

        @AfterClass @JvmStatic fun down() {
            // Clearing the property as well keeps it from carrying over into other test classes
            // run in the same JVM.
            hosts.close()
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
