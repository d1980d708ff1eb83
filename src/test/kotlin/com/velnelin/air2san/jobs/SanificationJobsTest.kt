/*
 * Drives the app through a simulated phone, from the launcher to the sanitizer's detail screen and
 * on through starting, scheduling, alarming, interrupting and finishing a sanification. Each test
 * then compares what the screens showed with what the sanitizer object recorded in its starts and
 * commandsApplied. One AppHosts is built in up() and shared by every test. The phone and sanitizer
 * fields are built anew for each test instance, since JUnit 4 creates one instance per test
 * method, and they are built before newProcess runs. up() sets the activity-context property
 * before AppHosts exists, and down() clears it only after closing the hosts.
 */
package com.velnelin.air2san.jobs

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.velnelin.air2san.Air2SanApplication
import androidx.fragment.app.FragmentActivity
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheet
import com.velnelin.air2san.app.newProcedure.domain.usecase.StartProcedureUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedActivity
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.PrintingWebView
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sanification jobs from the launcher: the new-sanification flow, the live detail, its end, and the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintingWebView::class], instrumentedPackages = ["androidx.work"])
class SanificationJobsTest {

    /**
     * Built from the companion's lateinit hosts, so it depends on up() having run; reading hosts
     * earlier would throw UninitializedPropertyAccessException.
     */
    private val phone = SanificationPhone(hosts, NAME, ADDRESS)
    /**
     * The assertions read back this object's starts list, commandsApplied list and raised alarms,
     * not the hosts.
     */
    private val sanitizer = hosts.switchOnSanitizer(NAME, ADDRESS)

    /**
     * Runs after the instance, and so the two fields above, already exist.
     */
    @Before
    fun newProcess() = startTheProcessAnew()

    /** From the launcher to the sanitizer's detail screen, connected. */
    private fun openSanitizer() {
        // Done before launch, so the consent is already recorded when the app reaches the
        // sanitizer's detail.
        URL("${hosts.serviceCode.url}GDPR/Confirmation.aspx?IDChiave=$NAME&statistics=1").readText() // the owner's consent, given before
        phone.launch()
        phone.sees(NAME)
        phone.tap("Details")
        // Every test starts from this connected detail screen, so a failure here stops them all at
        // the same step.
        phone.waitUntil("the detail screen") { phone.screen is DashboardDetailActivity }
    }

    @Test
    fun vehicleSanificationWithAPresetRunsToItsEnd() {
        openSanitizer()
        phone.tap("Start sanification")
        phone.tap("Dynamic")
        phone.tap("Vehicle")
        phone.tap("Medium car")
        phone.tap("I accept")
        phone.sees("Make sure nobody is in the vehicle")
        phone.tap("Start sanification")

        phone.waitUntil("the live detail") { phone.screen is ProcedureDetailActivity }
        // single() fails on zero or on several starts, so this also checks that the flow sent
        // exactly one start.
        val start = sanitizer.starts.single()
        // The Medium car preset reaches the device as dimension 4, with the companion's vehicle
        // ambient and standard preset codes.
        assertEquals(listOf(4, VEHICLE, STANDARD), listOf(start.dimension, start.ambient, start.preset))
        phone.sees("Self check")
        // Given an explicit one-second timeout for the move from self check to ozone generation.
        phone.sees("Generating ozone", Duration.ofSeconds(1))
        // The texts go in the message, so a missing reading or Stop button shows everything that
        // was on screen.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf(NAME, "72.5 °F", "48 %", "Stop")))
        phone.waitUntil("the end of the sanification", Duration.ofSeconds(2)) { phone.screen is ProcedureCompletedActivity }
        phone.sees("Air the space before entering.")
        phone.sees("Export report")
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun roomSanificationWithACustomDimensionInTheSettingsUnits() {
        openSanitizer()
        phone.tap("Start sanification")
        phone.tap("Dynamic")
        phone.tap("Room")
        // With the US qualifier, the labels are in square and cubic feet rather than metres.
        phone.sees("up to 325 ft² (2825 ft³)*") // the large room's 30 m² and 80 m³
        assertEquals(1, phone.texts().count { it == "up to 325 ft² (2825 ft³)*" }) // not under the custom choice too
        phone.tap("Custom")
        phone.sees("* Volume in ft³, for a ceiling height of 8.86 ft.")
        // Taken before the pick, so the same view can be polled while its scale changes.
        val preview = phone.screen.findViewById<View>(R.id.preview)
        phone.pick("430 ft² (3885 ft³)*") // 40 m² and 110 m³, in the US units of the phone's settings
        // Polled with a tolerance because scaleX is a float that may only come close to 1.06.
        phone.waitUntil("the picture scaled to the choice") { abs(preview.scaleX - 1.06f) < 0.001f }
        phone.tap("Proceed")
        phone.sees("The sanification takes about 99 minutes.") // DerivedParams' rule for 110 m³
        phone.tap("Start now")
        phone.tap("I accept")
        phone.sees("Make sure nobody is in the room")
        phone.tap("Start sanification")

        phone.waitUntil("the live detail") { phone.screen is ProcedureDetailActivity }
        val start = sanitizer.starts.single()
        // The custom choice reaches the device as its volume in m³, 110, not as the feet shown on
        // screen; the Medium car preset went as 4.
        assertEquals(listOf(110, ROOM, STANDARD), listOf(start.dimension, start.ambient, start.preset))
    }

    @Test
    fun aScheduledSanificationStartsAtItsTime() {
        openSanitizer()
        phone.tap("Start sanification")
        phone.tap("Dynamic")
        phone.tap("Room")
        phone.tap("Small room")
        phone.tap("Schedule")
        phone.sees("Choose the start time")
        // With seconds and nanos zeroed, LocalTime.toString prints only HH:mm, which is the form
        // the expected label uses.
        val past = LocalTime.now().minusMinutes(1).withSecond(0).withNano(0)
        phone.setTime(past)
        phone.sees("Start tomorrow at $past") // a time already gone today
        phone.rotate() // the sheet rebuilt keeps the sanification chosen and still reports the time
        val at = LocalDateTime.now().plusMinutes(10).withSecond(0).withNano(0)
        phone.setTime(at.toLocalTime())
        // Ten minutes ahead can cross midnight, so the day is taken from the date: at 23:55, for
        // example, the time is 00:05 and the label says tomorrow.
        val day = if (at.toLocalDate() == LocalDate.now()) "today" else "tomorrow"
        phone.tap("Start $day at ${at.toLocalTime()}")
        phone.tap("I accept")
        phone.tap("Schedule")

        phone.waitUntil("the main screen") { phone.screen is MainActivity }
        assertTrue(ShadowToast.showedToast("Sanification scheduled."))
        // The device receives the start as an instant, so the local date-time is converted in the
        // JVM's default zone for the comparison.
        assertEquals(at.atZone(ZoneId.systemDefault()).toInstant(), sanitizer.starts.single().cycleStart)
        phone.sees("Sanification scheduled")
        phone.sees("Self check", Duration.ofSeconds(5)) // on the dashboard, once the device's clock reaches the time
        // Exactly one command, START, was applied; the schedule added no other.
        assertEquals(listOf(START), sanitizer.commandsApplied)
    }

    @Test
    fun anAlarmFromTheDeviceThenAStopShowTheirCause() {
        openSanitizer()
        phone.tap("Start sanification")
        phone.tap("Dynamic")
        phone.tap("Vehicle")
        phone.tap("Small car")
        phone.tap("I accept")
        phone.tap("Start sanification")
        phone.sees("Generating ozone", Duration.ofSeconds(1))

        // Raised without the INTERRUPTED bit, unlike the next test, so the flow goes on until the
        // user stops it.
        sanitizer.raiseAlarm(DOOR_OPENED)
        phone.sees("Alarm during sanification")
        phone.sees("A door was opened.")
        // Back leaves the alarm view, so the Stop button can be tapped.
        phone.back()
        phone.tap("Stop")
        phone.sees("The sanification will be stopped. Continue?")
        phone.tap("OK")
        phone.waitUntil("the result") { phone.screen is ProcedureCompletedActivity }
        phone.sees("The sanification was stopped before the end.")
        // Both commands reached the device, in this order.
        assertEquals(listOf(START, STOP), sanitizer.commandsApplied)
    }

    @Test
    fun anInterruptionFromTheDeviceShowsTheInterruptedSheetWithItsCause() {
        openSanitizer()
        phone.tap("Start sanification")
        phone.tap("Dynamic")
        phone.tap("Vehicle")
        phone.tap("Small car")
        phone.tap("I accept")
        phone.tap("Start sanification")
        phone.sees("Generating ozone", Duration.ofSeconds(1))

        // The flags are OR-ed into one alarm word, so the interruption and its cause arrive
        // together.
        sanitizer.raiseAlarm(INTERRUPTED or OZONE_GENERATION_ERROR)
        phone.sees("Ozone generator fault.")
        // Exactly one fragment must be on the screen, and it must be the interrupted sheet.
        val sheets = (phone.screen as FragmentActivity).supportFragmentManager.fragments
        assertEquals(listOf(SanificationInterruptedBottomSheet::class.java), sheets.map { it.javaClass })
        // On the live detail the sheet has no exit button, nor has it once the phone is turned.
        phone.rotate()
        // Read again from phone.screen, because rotation recreates the activity and its fragments.
        val exits = (phone.screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<SanificationInterruptedBottomSheet>().map { it.binding.btnExit.root.visibility }
        // isNotEmpty keeps the check from passing on an empty list, for which all() is true, as
        // would happen if the sheet were lost on rotation.
        assertTrue(exits.isNotEmpty() && exits.all { it == View.INVISIBLE })
    }

    @Test
    fun aSessionEndingInTheBackgroundIsNotifiedAndReachesTheCloud() {
        // use closes the listener even when an assertion inside fails.
        CloudListener(hosts.cloud, NAME).use { cloud ->
            openSanitizer()
            phone.tap("Start sanification")
            phone.tap("Dynamic")
            phone.tap("Vehicle")
            phone.tap("Small car")
            phone.tap("I accept")
            phone.tap("Start sanification")
            phone.sees("Self check")
            // Home sends the app to the background, so the end has to show up as a notification
            // rather than as a screen.
            phone.home()

            val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
            // The wait ends as soon as a notification with id 101 exists.
            phone.waitUntil("the notification", Duration.ofSeconds(2)) { notifications.getNotification(101) != null }
            val ended = notifications.getNotification(101)
            assertEquals(application.getString(R.string.service_completed), ended.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // The notification's pending intent must target the dashboard detail, read from the
            // component of its saved intent.
            assertEquals(DashboardDetailActivity::class.java.name, shadowOf(ended.contentIntent).savedIntent.component!!.className)
            // The next message the cloud listener receives under "sky" must carry sco set to true.
            assertTrue(cloud.next("sky").getBoolean("sco"))
        }
    }

    @Test
    fun startRequestsWithoutTheirAmbientOrDurationReachNoDevice() {
        openSanitizer()
        // The button shows the detail screen has settled before the use case is called directly,
        // outside the UI.
        phone.sees("Start sanification")
        // The command interface the app itself uses, taken from the application.
        val commands = (application as Air2SanApplication).aiR2SanCommandInterface
        // Each request lacks something: an Undefined ambient, a zero dimension, or, for the room,
        // the MaxPower preset; all three leave the third field null.
        listOf(
            TargetSanificationData(AmbientType.Undefined, 4, null, SanificationPresetType.Standard),
            TargetSanificationData(AmbientType.Vehicle, 0, null, SanificationPresetType.Standard),
            TargetSanificationData(AmbientType.Room, 110, null, SanificationPresetType.MaxPower),
        ).forEach { request ->
            val result = awaitResult<Boolean> { StartProcedureUseCase(commands)(request, it) }
            // as? gives null for any non-error result, so a success also fails here, with the
            // request and result in the message.
            assertTrue("$request: $result", (result as? Result.Error)?.error is CommunicationFailures.InvalidStartParameters)
        }
        // None of the three requests sent any command to the device.
        assertEquals(emptyList<Int>(), sanitizer.commandsApplied)
    }

    /**
     * The vehicle, room and standard codes are compared with what the device records, and the
     * alarm and command values with what the sanitizer reports.
     */
    companion object {
        private const val NAME = "AIR2SAN-A1B2C3"
        private const val ADDRESS = "C0:FF:EE:00:00:01"
        private const val VEHICLE = 0
        private const val ROOM = 1
        private const val STANDARD = 0
        private const val DOOR_OPENED = 0x800L
        private const val INTERRUPTED = 0x8L
        private const val OZONE_GENERATION_ERROR = 0x200L
        private const val START = 0x84
        private const val STOP = 0xFC
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            // Activities get their own display-bound contexts, as on Android (the bottom sheets read the display).
            System.setProperty("robolectric.createActivityContexts", "true")
            hosts = AppHosts()
        }

        /**
         * Undoes up() in reverse order: the hosts first, then the property.
         */
        @AfterClass @JvmStatic fun down() {
            hosts.close()
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
