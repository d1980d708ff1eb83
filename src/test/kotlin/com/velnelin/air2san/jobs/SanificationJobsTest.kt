package com.velnelin.air2san.jobs

import android.view.View
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedActivity
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.PrintingWebView
import java.time.Duration
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sanitizer.StandInSanitizer

/** Sanification jobs from the launcher: the new-sanification flow, the live detail, its end, and the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintingWebView::class])
class SanificationJobsTest {

    private val phone = SanificationPhone(NAME, ADDRESS)
    private val sanitizer = StandInSanitizer(NAME, ADDRESS).switchOn()

    /** From the launcher to the sanitizer's detail screen, connected. */
    private fun openSanitizer() {
        phone.consentedToGdpr(hosts)
        phone.launch()
        phone.sees(NAME)
        phone.tap("Details")
        phone.waitUntil("the detail screen", pace = Duration.ofMillis(20)) { phone.screen is DashboardDetailActivity }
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
        val start = sanitizer.starts.single()
        assertEquals(listOf(4, VEHICLE, STANDARD), listOf(start.dimension, start.ambient, start.preset))
        phone.sees("Self check")
        phone.sees("Generating ozone", Duration.ofSeconds(1))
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
        phone.tap("Custom")
        phone.sees("* Volume in ft³, for a ceiling height of 8.86 ft.")
        val preview = phone.screen.findViewById<View>(R.id.preview)
        phone.pick("430 ft² (3885 ft³)*") // 40 m² and 110 m³, in the US units of the phone's settings
        phone.waitUntil("the picture scaled to the choice") { abs(preview.scaleX - 1.06f) < 0.001f }
        phone.tap("Proceed")
        phone.sees("The sanification takes about 99 minutes.") // DerivedParams' rule for 110 m³
        phone.tap("Start now")
        phone.tap("I accept")
        phone.sees("Make sure nobody is in the room")
        phone.tap("Start sanification")

        phone.waitUntil("the live detail") { phone.screen is ProcedureDetailActivity }
        val start = sanitizer.starts.single()
        assertEquals(listOf(110, ROOM, STANDARD), listOf(start.dimension, start.ambient, start.preset))
    }

    companion object {
        private const val NAME = "AIR2SAN-A1B2C3"
        private const val ADDRESS = "C0:FF:EE:00:00:01"
        private const val VEHICLE = 0
        private const val ROOM = 1
        private const val STANDARD = 0
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
