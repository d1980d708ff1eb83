/*
 * Runs the whole app from the launcher under Robolectric, with AppHosts providing the servers and
 * the sanitizers. The tests check that the dashboard lists stored sanitizers in their live state,
 * that the detail screen shows a device's cards and its last session, and that a sanitizer removed
 * in settings leaves the dashboard. The hosts and the owner's consent for SERIAL are set up once
 * per class, and the app process restarts before every test. The helpers row, open and leave read
 * the dashboard list, tap into a detail, and back out while waiting for the link to drop.
 */
package com.velnelin.air2san.jobs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.velnelin.air2san.Air2SanApplication
import com.velnelin.air2san.R
import com.velnelin.air2san.app.help.presentation.FAQActivity
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity
import com.velnelin.air2san.app.setting.presentation.SettingsActivity
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.PrintingWebView
import java.net.URL
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen from the launcher: the dashboard's sanitizers in their live state, and a sanitizer's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintingWebView::class], instrumentedPackages = ["androidx.work"])
class DashboardJobsTest {

    /**
     * A new app process for each test, so no screen or link carries over between tests.
     */
    @Before
    fun newProcess() = startTheProcessAnew()

    @Test
    fun theDashboardListsTheStoredSanitizersInTheirLiveState() {
        returningUser(hosts, SERIAL, MAC)
        returningUser(hosts, AWAY, AWAY_MAC)
        // The third sanitizer is stored as not activated, and it is locked once switched on, so
        // its row shows "Not active".
        returningUser(hosts, LOCKED, LOCKED_MAC, activated = false)
        hosts.switchOnSanitizer(SERIAL, MAC)
        // AWAY is never switched on, so its row only ever shows "Out of reach".
        val locked = hosts.switchOnSanitizer(LOCKED, LOCKED_MAC).apply { lock() }
        val main = AppHosts.launch()
        runUntil { row(main, SERIAL).contains("Details") && row(main, LOCKED).contains("Not active") }
        assertEquals(listOf(AWAY, "Out of reach"), row(main, AWAY))
        // Once the locked sanitizer leaves range, its row must change from "Not active" to "Out of
        // reach".
        locked.leaveRange()
        runUntil { row(main, LOCKED) == listOf(LOCKED, "Out of reach") }

        val detail = open(main, SERIAL)
        // The procedure starts while the detail holds the link; after leaving, the dashboard row
        // shows a countdown in minutes.
        onTheDevice { startProcedure(AmbientType.Vehicle, 3, Instant.now(), null, SanificationPresetType.Standard, null) }
        leave(detail)
        runUntil { row(main, SERIAL).any { it.matches(Regex("\\d+\nminutes remaining")) } }
        // The Service tab hides the sanitizer's row, and the Air2San tab brings it back.
        tap(main, "Service")
        runUntil { row(main, SERIAL).isEmpty() }
        tap(main, "Air2San")
        runUntil { row(main, SERIAL).isNotEmpty() }
        tap(main, "FAQ")
        assertEquals(FAQActivity::class.java.name, nextIntent().component!!.className)
        tap(main, "Settings")
        assertEquals(SettingsActivity::class.java.name, nextIntent().component!!.className)
        // With a sanification running, tapping the row opens the procedure detail rather than the
        // device detail.
        tap(main, SERIAL) // the running sanification's live detail
        assertEquals(ProcedureDetailActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun theDetailShowsItsCardsAndTheLastSessionsInterruption() {
        returningUser(hosts, SERIAL, MAC)
        // A used sanitizer with firmware 1.8, so the detail has filter-kit wear to show.
        hosts.switchOnSanitizer(SERIAL, MAC).usedFor(125, 1620).firmwareVersion = 1 to 8
        val main = AppHosts.launch()
        var detail = open(main, SERIAL)
        runUntil { screenTexts(detail).containsAll(listOf("Ready", "Filter kit", "75%", "Start sanification")) }

        onTheDevice { startProcedure(AmbientType.Vehicle, 3, Instant.now(), null, SanificationPresetType.Standard, null) }
        // Stopping right after the start leaves an interrupted last session, which the reopened
        // detail reports.
        onTheDevice { stopProcedure() }
        leave(detail)
        detail = open(main, SERIAL)
        runUntil { screenTexts(detail).contains("Sanification interrupted") }
        assertTrue(screenTexts(detail).any { "Air the space before entering." in it })
    }

    @Test
    fun aSanitizerRemovedFromItsDetailLeavesTheDashboard() {
        // The phone's own sanitizer is switched on, while AWAY is stored but out of reach, so only
        // AWAY should stay on the dashboard afterwards.
        val phone = SanificationPhone(hosts, SERIAL, MAC)
        returningUser(hosts, AWAY, AWAY_MAC)
        hosts.switchOnSanitizer(SERIAL, MAC)
        phone.launch()
        phone.sees("Out of reach")
        phone.screen.findViewById<View>(R.id.btnSettings).performClick()
        phone.tap("Sanitizer $SERIAL")
        phone.sees("Not connected")
        phone.tap("Remove device")
        phone.tap("OK")
        // Waits until the settings screen no longer lists the removed sanitizer before going back.
        phone.waitUntil("the settings") { phone.screen is SettingsActivity && "Sanitizer $SERIAL" !in phone.texts() }
        phone.back()
        phone.waitUntil("the dashboard without it") { phone.screen is MainActivity && SERIAL !in phone.texts() }
        assertTrue(phone.texts().containsAll(listOf(AWAY, "Out of reach")))
    }

    /** What the dashboard's row of the sanitizer shows (nothing when it has no row in sight). */
    private fun row(main: Activity, name: String): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.workingDevicesList)
        // Takes the visible texts of each child view and returns the first row in which one text
        // equals the name exactly; a row that only contains the name inside a longer text does not
        // match.
        return (0 until list.childCount).map { AppHosts.visibleTexts(list.getChildAt(it)) }.firstOrNull { name in it }.orEmpty()
    }

    /** Taps the sanitizer on the dashboard: the app connects and opens its detail. */
    private fun open(main: Activity, name: String): Activity {
        tap(main, name)
        // The detail counts as open only once it shows the sanitizer's name.
        return nextScreen().also { detail -> runUntil { screenTexts(detail).contains(name) } }
    }

    /** Back from the detail: the app disconnects and shows the dashboard again (which ignores taps until the link is down). */
    private fun leave(detail: Activity) {
        detail.onBackPressed()
        val link = (application as Air2SanApplication).communicatorService
        // Waits for both the finishing detail and a link that is no longer Connected, because
        // until then the dashboard ignores taps.
        runUntil { detail.isFinishing && link.communicationStatus != CommunicationStatus.Connected }
    }

    companion object {
        const val SERIAL = "AIR2SAN-A1B2C3"
        const val MAC = "C0:FF:EE:00:00:01"
        const val AWAY = "AIR2SAN-D4E5F6"
        const val AWAY_MAC = "C0:FF:EE:00:00:02"
        const val LOCKED = "AIR2SAN-778899"
        const val LOCKED_MAC = "C0:FF:EE:00:00:03"
        /**
         * Shared by all tests of the class, and closed once in down.
         */
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            // Activities get their own display-bound contexts, as on Android (the bottom sheets read the display).
            System.setProperty("robolectric.createActivityContexts", "true")
            hosts = AppHosts()
            // Confirms consent for SERIAL on the service-code host with statistics=1, before any
            // test launches the app.
            URL("${hosts.serviceCode.url}GDPR/Confirmation.aspx?IDChiave=$SERIAL&statistics=1").readText() // the owner's consent, given before
        }

        @AfterClass @JvmStatic fun down() {
            hosts.close()
            // Clears the property after closing the hosts, so later test classes run with the
            // default contexts.
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
