/*
 * Runs finished sanifications through ReportPhone and checks the report screens: required-field
 * errors on the room and vehicle forms, the PDF preview and its text, the share chooser, cleanup
 * on exit, and the JSON the gateway publishes to the broker. Each test builds a new ReportPhone
 * over the class-wide hosts, completes a session and opens the report from the dashboard. It then
 * drives the form with the companion's find, click, type and turnUntil helpers. Graphics run in
 * native mode, and the WebView and the PDF processor are replaced by the configured shadows.
 */
package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.jobs.ReportPhone.Companion.WORKSHOP
import com.velnelin.air2san.jobs.ReportPhone.Companion.click
import com.velnelin.air2san.jobs.ReportPhone.Companion.find
import com.velnelin.air2san.jobs.ReportPhone.Companion.turnUntil
import com.velnelin.air2san.jobs.ReportPhone.Companion.type
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.PrintingWebView
import com.velnelin.hosts.RenderingPdfProcessor
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reports of a finished sanification, from the launcher through the device's detail: the room and the
 * vehicle forms, the preview of the PDF, sharing it, and the report messages at the cloud's broker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrintingWebView::class, RenderingPdfProcessor::class])
class ReportJobsTest {

    @Test
    fun roomReport() {
        val phone = ReportPhone(hosts)
        // The dimension 30 is what reportMessagesReachTheBroker sees published as mcs.
        phone.completeSession(AmbientType.Room, 30)
        val report = phone.openReport()
        val screen = report.window.decorView

        // Proceed with an empty form: after idling, clientFormLayout has an error and Proceed is
        // still shown, so the form did not move on.
        click(screen, "Proceed")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.findViewById<TextInputLayout>(R.id.clientFormLayout).error)
        assertNotNull(find(screen, "Proceed"))

        type(screen, R.id.clientFormLayoutText, "Hotel Bianchi")
        type(screen, R.id.ambientDescText, "Meeting room")
        type(screen, R.id.roomNumberText, "12B")
        click(screen, "Proceed")
        val pdf = preview(report)
        val text = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }
        // The expected strings put two spaces between label and value.
        for (shown in listOf("Hotel Bianchi", "Meeting room", "12B", phone.sanitizer.name, WORKSHOP, "Outcome  Completed", "Temperature  72.5 °F", "Humidity  48 %")) {
            assertTrue("$shown in the PDF:\n$text", text.contains(shown))
        }

        click(screen, "Share")
        // Share starts a chooser whose EXTRA_INTENT is a PDF send intent; the uri in its
        // EXTRA_STREAM must read back, through the app's resolver, the same bytes as the previewed
        // file.
        val chooser = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(pdf.readBytes(), phone.app.contentResolver.openInputStream(shared)!!.use { it.readBytes() })

        click(screen, "Exit")
        turnUntil { report.isFinishing }
        // After Exit the previewed PDF is gone, and commandsApplied must by then include 0x68.
        assertFalse(pdf.exists())
        assertTrue(phone.sanitizer.commandsApplied.contains(0x68))
    }

    @Test
    fun vehicleReport() {
        val phone = ReportPhone(hosts)
        phone.completeSession(AmbientType.Vehicle, 4)
        // restored = true makes openReport rebuild the detail from its saved state before the
        // report opens.
        val report = phone.openReport(restored = true)
        val screen = report.window.decorView

        type(screen, R.id.clientText, "Mario Verdi")
        click(screen, "Proceed")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the client was typed, so the plate error text must be visible.
        assertNotNull(find(screen, "Enter the license plate."))

        type(screen, R.id.vehiclePlateText, "AB123CD")
        type(screen, R.id.brandText, "Fiat")
        type(screen, R.id.modelText, "Panda")
        click(screen, "Proceed")
        val pdf = preview(report)
        val text = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }
        // Unlike the room report, no temperature line is required.
        for (shown in listOf("AB123CD", "Fiat", "Panda", "Mario Verdi", phone.sanitizer.name, WORKSHOP, "Outcome  Completed", "Humidity  48 %")) {
            assertTrue("$shown in the PDF:\n$text", text.contains(shown))
        }
    }

    @Test
    fun reportMessagesReachTheBroker() {
        val phone = ReportPhone(hosts)
        // The listener subscribes before the session runs; use closes its MQTT client at the end.
        CloudListener(hosts.cloud, phone.sanitizer.name).use { cloud ->
            phone.completeSession(AmbientType.Room, 30)
            var screen = phone.openReport().window.decorView
            type(screen, R.id.clientFormLayoutText, "Hotel Bianchi")
            type(screen, R.id.ambientDescText, "Meeting room")
            type(screen, R.id.roomNumberText, "12B")
            click(screen, "Proceed")
            // next turns time in 10 ms steps, dropping queued messages until one has an rm member.
            val room = cloud.next("rm")
            assertEquals("Hotel Bianchi", room.getJSONObject("rm").getString("ncl"))
            assertEquals("Meeting room", room.getJSONObject("rm").getString("ads"))
            assertEquals("12B", room.getJSONObject("rm").getString("rmn"))
            assertEquals(30, room.getInt("mcs"))
            // Exit is waited for before the click; the vehicle session then reuses the same phone
            // and listener.
            turnUntil { find(screen, "Exit") != null }
            click(screen, "Exit")

            phone.completeSession(AmbientType.Vehicle, 4)
            screen = phone.openReport().window.decorView
            type(screen, R.id.vehiclePlateText, "AB123CD")
            type(screen, R.id.brandText, "Fiat")
            // The model is left empty, so the published vhc has no mdl member.
            click(screen, "Proceed")
            val vehicle = cloud.next("vhc")
            assertEquals("AB123CD", vehicle.getJSONObject("vhc").getString("lp"))
            assertEquals("Fiat", vehicle.getJSONObject("vhc").getString("brn"))
            assertFalse(vehicle.getJSONObject("vhc").has("mdl"))
            assertEquals(4, vehicle.getInt("mcs"))
        }
    }

    /** The preview shows the report's first page; returns the PDF it shows. */
    private fun preview(report: Activity): File {
        // The nav host is looked up first; the primary fragment of its child manager holds the
        // InputFile argument read at the end.
        val host = (report as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_report_fragment)!!
        turnUntil { report.findViewById<ImageView>(R.id.pdfView)?.drawable != null }
        val page = (report.findViewById<ImageView>(R.id.pdfView).drawable as BitmapDrawable).bitmap
        // The page must have A4 portrait proportions within 0.02: 595 / 842 ≈ 0.707.
        assertEquals(595f / 842f, page.width.toFloat() / page.height, 0.02f)
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        // At least one pixel darker than half luminance shows that something was drawn.
        assertTrue("text on the page", pixels.any { Color.luminance(it) < 0.5f })
        val file = File(host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("InputFile")!!)
        // The file must not be empty before it is returned.
        assertTrue(file.length() > 0)
        return file
    }

    companion object {
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() {
            // Activities get their own (display) contexts, as Android gives them.
            System.setProperty("robolectric.createActivityContexts", "true")
            hosts = AppHosts()
        }

        /**
         * Closes the shared hosts after the last test.
         */
        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
