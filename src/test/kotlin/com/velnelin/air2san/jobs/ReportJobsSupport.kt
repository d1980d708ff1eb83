package com.velnelin.air2san.jobs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.Air2SanApplication
import com.velnelin.air2san.app.newProcedure.domain.usecase.StartProcedureUseCase
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.air2san.core.data.usecase.ConnectUseCase
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.Constants
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.CloudStandIn
import java.net.URL
import java.time.Duration
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sanitizer.StandInSanitizer

/**
 * A returning user's phone for the report jobs: the stand-in sanitizer paired (stored with its workshop),
 * the terms accepted through AcceptLicenseUseCase, the owner's GDPR consent given on the service-code
 * stand-in, Bluetooth and location on. [completeSession] runs a sanification on the sanitizer as the app
 * starts one (connect, StartProcedureUseCase, disconnect) and lets it end while the app is away.
 */
class ReportPhone(private val hosts: AppHosts) {

    val app = ApplicationProvider.getApplicationContext<Air2SanApplication>()
    val sanitizer: StandInSanitizer = hosts.switchOnSanitizer().apply { firmwareVersion = 1 to 8 }
    private val device = SanitizerDevice(sanitizer.name, sanitizer.address, isKnown = true)

    init {
        hosts.grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        runBlocking {
            SanitizerDeviceDaoImpl().insertDevice(device)
            CompanyInfoDaoImpl(app).insertCompanyInfoForDevice(CompanyInfo("c1", "T-1", WORKSHOP, city = "Bologna"), device)
        }
        await<Boolean> { AcceptLicenseUseCase(UserLicenseDaoImpl())(UserLicense(System.currentTimeMillis(), Constants.LICENSE_VERSION, true), it) }
        URL("${hosts.serviceCode.url}GDPR/Confirmation.aspx?IDChiave=${sanitizer.name}&statistics=1").readText()
        // Each test's phone has new folders, but FileProvider keeps the roots it found first in a static cache.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** A sanification of this ambient run to its end on the sanitizer, started as the app starts one. */
    fun completeSession(ambient: AmbientType, dimension: Int) {
        if (app.communicatorService.communicationStatus != CommunicationStatus.Connected) ConnectUseCase(app.communicatorService)(device)
        turnUntil { app.aiR2SanCommandInterface.sessionConfiguration != null && app.aiR2SanCommandInterface.maintenanceData != null }
        val started = await<Boolean> {
            StartProcedureUseCase(app.aiR2SanCommandInterface)(TargetSanificationData(ambient, dimension, null, SanificationPresetType.Standard), it)
        }
        assertTrue("started: $started", started is Result.Success)
        await<Boolean> { DisconnectUseCase(app.communicatorService)(None(), it) }
        repeat(3600) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /**
     * From the launcher, the sanitizer tapped on the dashboard: its detail offers the completed session's report.
     * [restored]: Android reclaims the app while the offer shows, and rebuilds the detail from its saved state.
     */
    fun openReport(restored: Boolean = false): Activity {
        val dashboard = AppHosts.launch()
        turnUntil { find(dashboard.window.decorView, "Details") != null }
        click(dashboard.window.decorView, "Details")
        val intent = nextStarted()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        var detail = Robolectric.buildActivity(type, intent).setup()
        var sheet: View? = null
        fun offer() = turnUntil {
            val dialog = (detail.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog
            sheet = dialog?.window?.decorView?.takeIf { find(it, "Export report") != null }
            sheet != null
        }
        offer()
        if (restored) {
            val saved = Bundle().also { detail.saveInstanceState(it) }
            detail.pause().stop().destroy()
            detail = Robolectric.buildActivity(type, intent).setup(saved)
            offer()
        }
        assertTrue(app.aiR2SanCommandInterface.lastSession!!.status.contains(SessionStatus.Completed))
        click(sheet!!, "Export report")
        return AppHosts.show(nextStarted())
    }

    /** The next activity the app starts. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        turnUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun <T> await(invoke: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        invoke { result = it }
        turnUntil { result != null }
        return result!!
    }

    companion object {
        const val WORKSHOP = "Garage Rossi"

        /** Turns the main looper, the sanitizer's clock, 10 ms at a time, as [runUntil] does, until the condition holds. */
        fun turnUntil(condition: () -> Boolean) = runUntil(Duration.ofMillis(10), condition)

        fun find(view: View, text: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** Taps what shows this text. */
        fun click(root: View, text: String) {
            var view: View? = find(root, text)
            assertTrue("$text shown", view != null)
            while (!view!!.isClickable) view = view.parent as View
            view.performClick()
        }

        fun type(root: View, field: Int, text: String) = root.findViewById<EditText>(field).setText(text)
    }
}

/** The cloud's side of the broker stand-in: what the sanitizer's gateway publishes, unzipped. */
class CloudListener(cloud: CloudStandIn, serial: String) : AutoCloseable {

    private val published = LinkedBlockingQueue<JSONObject>()
    private val client = MqttClient(cloud.brokerUri, "cloud", MemoryPersistence()).apply {
        connect(MqttConnectOptions().apply { userName = "cloud"; password = cloud.issueSasToken("cloud").toCharArray() })
        subscribe("devices/$serial/messages/events/", 1) { _, message ->
            val zipped = Base64.getDecoder().decode(JSONObject(String(message.payload)).getString("m"))
            published.add(JSONObject(String(GZIPInputStream(zipped.inputStream()).readBytes())).getJSONObject("data"))
        }
    }

    /** The next message's data that has this member. */
    fun next(member: String): JSONObject {
        var found: JSONObject? = null
        ReportPhone.turnUntil { published.poll()?.takeIf { it.has(member) }?.also { found = it } != null }
        return found!!
    }

    override fun close() = client.disconnectForcibly()
}
