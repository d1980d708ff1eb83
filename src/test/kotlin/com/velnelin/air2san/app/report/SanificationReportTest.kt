/*
 * Runs one end-to-end test of a sanification session and its report. The phone-side services and
 * the Industry4 gateway are built from their generated factories and module methods rather than
 * through an injection component. The test connects to a StandInSanitizer, authenticates and runs
 * two sessions, waiting for each to complete. An MqttClient subscribed to the device's event topic
 * on the CloudStandIn broker unpacks each published message into a queue, which nextFromHub drains
 * in order. Between the two sessions the test generates the report and checks the PDF and HTML
 * text against the data it stored.
 */
package com.velnelin.air2san.app.report

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.velnelin.air2san.app.report.domain.useCase.GenerateReportUseCase
import com.velnelin.air2san.awaitResult
import android.app.Notification
import android.app.NotificationManager
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.service.NotificationServiceImpl_Factory
import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl_Factory
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.data.repository.FirmwareVersionDaoImpl
import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl
import com.velnelin.air2san.core.data.repository.MeasureConverterImpl_Factory
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.data.service.AIR2SanCommandInterfaceImpl
import com.velnelin.air2san.core.data.service.AppStatusObserverImpl
import com.velnelin.air2san.core.data.service.AuthenticationObserverImpl
import com.velnelin.air2san.core.data.service.AuthenticationServiceImpl
import com.velnelin.air2san.core.data.service.CommunicationObserverImpl
import com.velnelin.air2san.core.data.service.CommunicatorServiceImpl_Factory
import com.velnelin.air2san.core.data.service.ReportServiceImpl_Factory
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperImpl
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.ReportInfo
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.Industry4Module
import com.velnelin.air2san.industry4.ipAddress.IpAddressProviderImpl
import com.velnelin.air2san.industry4.manager.Industry4ManagerImpl
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitorImpl
import com.velnelin.air2san.openAppDatabase
import com.velnelin.air2san.jobs.runUntil
import com.velnelin.hosts.CloudStandIn
import com.velnelin.hosts.PrintingWebView
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import sanitizer.StandInSanitizer

/**
 * A sanification run on the stand-in sanitizer, watched by the app's cloud side as its modules wire it:
 * its end goes to the cloud stand-in's hub as session telemetry, and the report of it is made as HTML and PDF.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PrintingWebView::class])
class SanificationReportTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own broker; it is
     * started as the field is set and closed in tearDown.
     */
    private val cloud = CloudStandIn("air2san", "secret").apply { startBroker() }
    /**
     * Filled on the MQTT client's callback thread and drained on the test thread, so it is a
     * blocking queue that both threads can use.
     */
    private val published = LinkedBlockingQueue<JSONObject>()
    private lateinit var cloudClient: MqttClient
    private lateinit var sanitizer: StandInSanitizer

    /**
     * Runs after the test even when it fails. The WorkManager delegate set during the test is
     * cleared last, so later tests in the same JVM do not reach this test's WorkManager.
     */
    @After
    fun tearDown() {
        sanitizer.leaveRange()
        cloudClient.disconnectForcibly()
        cloud.close()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aFinishedSanificationReachesTheCloudAndBecomesAReport() {
        // Points the auth and census URLs at the CloudStandIn's url and sets the client
        // credentials; all are set before the module is built below.
        System.setProperty(Industry4Module.AUTH_URL, cloud.url)
        System.setProperty(Industry4Module.CENSUS_URL, cloud.url)
        System.setProperty(Industry4Module.CLIENT_ID, "air2san")
        System.setProperty(Industry4Module.CLIENT_SECRET, "secret")
        // The Robolectric shadows give the phone Bluetooth scan and connect permissions, an
        // enabled adapter, enabled location and an active network with the validated capability,
        // all before any app object is made.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The database is opened before any DAO below reads or writes.
        openAppDatabase()
        sanitizer = StandInSanitizer("AIR2SAN-A1B2C3", "C0:FF:EE:00:00:01").switchOn()
        val devices = SanitizerDeviceDaoImpl()
        val companies = CompanyInfoDaoImpl(context)
        runBlocking {
            // The device is stored as known, and company info is tied to it by name and address;
            // the report checked below shows that company's name.
            devices.insertDevice(SanitizerDevice(sanitizer.name, sanitizer.address, isKnown = true))
            companies.insertCompanyInfoForDevice(CompanyInfo("c1", "T-1", "Garage Rossi", city = "Bologna"),
                SanitizerDevice(sanitizer.name, sanitizer.address))
        }

        // The phone's side, as RepositoriesModule and Industry4Module build it.
        val parser = SanitizerPacketParserImpl_Factory.newInstance()
        // The generated _Factory.newInstance methods call the constructors directly, so no
        // injection component is involved. One parser instance is shared by the communicator, the
        // authentication service and the command interface.
        val communicator = CommunicatorServiceImpl_Factory.newInstance(context, parser, devices,
            LocationModuleManagerImpl_Factory.newInstance(context), BluetoothModuleManagerImpl_Factory.newInstance(context))
        val communication = CommunicationObserverImpl(communicator)
        val authentication = AuthenticationServiceImpl(communicator, communication, parser)
        val commands = AIR2SanCommandInterfaceImpl(communicator, communication, parser, MaintenanceDataDaoImpl(),
            AuthenticationObserverImpl(authentication))
        val module = Industry4Module()
        val gatewayId = module.provideGatewayIDProvider(context)
        val gateway = module.provideGateway(context,
            module.provideDataPublisherFactory(context, module.provideAuthenticator(context), gatewayId), gatewayId)
        val configuration = Configuration.Builder().setWorkerFactory(gateway.getWorkerFactory()).build()
        // WorkManager is built with the gateway's worker factory and installed as the process-wide
        // delegate, so code asking for the WorkManager instance gets this one and its workers come
        // from the gateway.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val manager = module.provideManager(Industry4ManagerImpl(communicator, MaintenanceDataDaoImpl(), devices, FirmwareVersionDaoImpl(),
            module.provideDeviceInfoProvider(module.provideIPProvider(context), gatewayId), gatewayId, gateway))
        val monitor = SanificationMonitorImpl(commands, communicator, AppStatusObserverImpl(),
            NotificationServiceImpl_Factory.newInstance(context, communicator).apply { checkNotificationChannels() }, manager, devices)
        val generateReport = GenerateReportUseCase(
            ReportServiceImpl_Factory.newInstance(context, companies, devices, MeasureConverterImpl_Factory.newInstance()), manager, monitor)
        // Subscribes before any session starts, so the end-of-session telemetry published later is
        // not missed.
        listenToTheHub(sanitizer.name)

        ScanAndConnectionHelperImpl(communicator).beginProcess(sanitizer.name)
        // Waits until authentication has succeeded and a session configuration is present before a
        // session is started.
        runUntil { authentication.isAuthenticated && commands.sessionConfiguration != null }
        val started = LinkedBlockingQueue<Result<Boolean>>()
        // startProcedure is a suspend call, so it runs on its own thread; the test thread stays
        // free to drive runUntil, and the result lands in started.
        Thread { runBlocking { started.add(commands.startProcedure(AmbientType.Vehicle, 3, Instant.now(), null, SanificationPresetType.Standard, null)) } }.start()
        runUntil { started.isNotEmpty() }
        // Bounded by five seconds; the session counts as done once the last session's status
        // includes Completed.
        runUntil(Duration.ofSeconds(5)) { commands.lastSession?.status?.contains(SessionStatus.Completed) == true }

        // Takes the first hub message whose data has the sco key. Its sky value is the serial and
        // the session's start time in epoch milliseconds, joined by two bars.
        val telemetry = nextFromHub { it.has("sco") }
        assertEquals(sanitizer.name, telemetry.first)
        assertEquals(true, telemetry.second.getBoolean("sco"))
        assertEquals("${sanitizer.name}||${commands.lastSession!!.beginSessionDate!!.toEpochMilli()}", telemetry.second.getString("sky"))
        // Exactly one notification is expected, and its text is the completed-service string.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(context.getString(R.string.service_completed)),
            posted.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })

        // generateReport delivers its outcome through the callback it is given, so the result is
        // captured there rather than returned.
        val report = awaitResult<File> {
            generateReport(ReportInfo.VehicleReportInfo(communicator.currentDevice!!, "AB123CD", client = "Mario Bianchi",
                lastSession = commands.lastSession!!), it)
        }
        // A failure Result ends the test here with a ClassCastException rather than an assertion
        // message.
        val pdf = (report as Result.Success).result
        val pdfText = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }
        // The HTML is read from the same path with .pdf replaced by .html, so both files are
        // expected side by side.
        val html = File(pdf.path.replace(".pdf", ".html")).readText()
        for (shown in listOf(sanitizer.name, "AB123CD", "Mario Bianchi", "Garage Rossi", "Completed")) {
            assertTrue("$shown in the PDF", pdfText.contains(shown))
            assertTrue("$shown in the HTML", html.contains(shown))
        }
        // This poll runs after the sco message was taken, so it only sees messages that arrived
        // later. The vhc object's lp value must equal the vehicle value passed to
        // VehicleReportInfo above.
        assertEquals("AB123CD", nextFromHub { it.has("vhc") }.second.getJSONObject("vhc").getString("lp"))

        // A second session on the same connection is recorded under its own key.
        val first = commands.lastSession!!.beginSessionDate
        Thread { runBlocking { started.add(commands.startProcedure(AmbientType.Vehicle, 3, Instant.now(), null, SanificationPresetType.Standard, null)) } }.start()
        // The takeIf skips the first, already completed session until a session with a new begin
        // date appears and completes.
        runUntil(Duration.ofSeconds(5)) { commands.lastSession?.takeIf { it.beginSessionDate != first }?.status?.contains(SessionStatus.Completed) == true }
        val second = "${sanitizer.name}||${commands.lastSession!!.beginSessionDate!!.toEpochMilli()}"
        assertEquals(second, nextFromHub { it.has("sco") }.second.getString("sky"))
        // The sanification parameters are stored under the second session's key, with a
        // humidity-at-end value.
        assertNotNull(runBlocking { devices.getSanificationParameters(sanitizer.name, second) }?.humidityAtEnd)
        // Each publication asked for the phone's Wi-Fi address, and none of those requests is left registered.
        assertTrue(shadowOf(connectivity).networkCallbacks.none { it.javaClass.name.startsWith(IpAddressProviderImpl::class.java.name) })
    }

    /** The cloud's side: a client of the hub, collecting what devices publish, unzipped. */
    private fun listenToTheHub(serial: String) {
        // Connects as the cloud client with a SAS token issued by the CloudStandIn;
        // MemoryPersistence keeps the QoS 1 state in memory only.
        cloudClient = MqttClient(cloud.brokerUri, "cloud", MemoryPersistence()).apply {
            connect(MqttConnectOptions().apply { userName = "cloud"; password = cloud.issueSasToken("cloud").toCharArray() })
            // The callback runs on a Paho thread. It reads the JSON header, base64-decodes and
            // unzips the header's m field into the message JSON, and adds the header's sn to that
            // JSON.
            subscribe("devices/$serial/messages/events/", 1) { _, message ->
                val header = JSONObject(String(message.payload))
                val data = GZIPInputStream(Base64.getDecoder().decode(header.getString("m")).inputStream()).readBytes()
                published.add(JSONObject(String(data)).put("sn", header.getString("sn")))
            }
        }
    }

    /** The next message whose data matches, with the serial it was published for. */
    private fun nextFromHub(match: (JSONObject) -> Boolean): Pair<String, JSONObject> {
        var found: JSONObject? = null
        // poll removes each message it looks at, so messages that do not match are dropped for
        // good; callers must ask for messages in the order they are published.
        runUntil { published.poll()?.takeIf { match(it.getJSONObject("data")) }?.also { found = it } != null }
        // Once the condition above has held, found is set.
        return found!!.getString("sn") to found!!.getJSONObject("data")
    }
}
