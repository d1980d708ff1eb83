/*
 * Builds the gateway with its Builder against a broker run by CloudStandIn and checks four round
 * trips: a payload for a connected device is published and leaves the queue; payloads queued while
 * the broker is down go out through the WorkManager worker once it is back; a refused credential
 * leads to a fresh census; and retained commands reach the listener and produce responses. The
 * test listens as a second MQTT client, cloud, which unzips every message on the device's events
 * topic into the published queue that next() drains. setUp starts the broker, marks the network
 * validated and installs a WorkManager with the gateway's worker factory before any test acts;
 * tearDown undoes these steps.
 */
package com.velnelin.cloud.industry4.gateway

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.velnelin.cloud.industry4.authenticator.IAuthenticatorFactory
import com.velnelin.cloud.industry4.commandService.ICommandServiceListener
import com.velnelin.cloud.industry4.dataPublisher.Industry4ConnectionFactory
import com.velnelin.cloud.industry4.models.base.DevicePayloadMessage
import com.velnelin.cloud.industry4.models.base.DeviceSystemInfo
import com.velnelin.cloud.industry4.models.diagnostics.ErrorLogsPayloadMessage
import com.velnelin.cloud.industry4.models.diagnostics.SoftwareFailure
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.models.enums.ErrorCategory
import com.velnelin.hosts.CloudStandIn
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.GZIPInputStream

/** The gateway as its Builder builds it, against the cloud stand-in and its MQTT broker on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TexaIndustry4GatewayTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val cloud = CloudStandIn("air2san", "secret")
    /**
     * Filled from the MQTT client's callback thread and drained on the test thread, hence a
     * blocking queue.
     */
    private val published = LinkedBlockingQueue<JSONObject>()
    private lateinit var gateway: TexaIndustry4Gateway
    /**
     * Null until a test listens or sends a command; kept so tearDown can disconnect it.
     */
    private var cloudClient: MqttClient? = null

    @Before
    fun setUp() {
        cloud.startBroker()
        val authenticator = IAuthenticatorFactory.create(context, "air2san", "secret", cloud.url, cloud.url)
        gateway = TexaIndustry4Gateway.Companion.Builder().apply {
            setContext(context)
            setIndustry4ConnectionFactory(Industry4ConnectionFactory(context, GATEWAY, authenticator))
            setGatewayID(GATEWAY)
        }.build()
        // Online: WorkManager takes the network as connected only once it is validated.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // A WorkManager of this test's application with the gateway's worker factory, as the app configures it.
        val configuration = Configuration.Builder().setWorkerFactory(gateway.getWorkerFactory()).build()
        // setDelegate replaces WorkManager's process-wide instance with this one, and tearDown
        // resets it to null.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() {
        // The client is dropped without waiting for a clean close, before the broker it talks to
        // is closed.
        cloudClient?.disconnectForcibly()
        cloud.close()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun payloadQueuedForAConnectedDeviceIsPublishedOnItsTopicAndLeavesTheQueue() {
        // Subscribes first, so the publish cannot arrive before anyone listens.
        listenToDeviceTopic()
        gateway.connectedToDevice(SERIAL)
        // connectedToDevice returns with the channel already connected.
        assertTrue(gateway.getIfChannelConnected(SERIAL))

        gateway.addMessageToQueue(SERIAL, errorLog(7))

        val message = next()
        assertEquals(SERIAL, message.getString("sn"))
        assertEquals(GATEWAY, message.getString("sng"))
        assertEquals(7, message.getJSONObject("data").getJSONArray("sw_failures").getJSONObject(0).getInt("id"))
        // The queue empties only after the publish, so this polls rather than asserting once.
        waitFor { gateway.getOldestMessage() == null }
    }

    @Test
    fun payloadsQueuedWhileTheHubIsDownAreSentByTheWorkerOnceItIsUp() {
        // With the broker down the channel cannot connect, so both payloads stay queued.
        cloud.stopBroker()
        gateway.connectedToDevice(SERIAL)
        gateway.addMessageToQueue(SERIAL, errorLog(1))
        gateway.addMessageToQueue(SERIAL, errorLog(2))
        assertFalse(gateway.getIfChannelConnected(SERIAL))
        assertNotNull(gateway.getOldestMessage())

        cloud.startBroker()
        listenToDeviceTopic()
        // Connecting again, with the broker up, lets the worker send what was queued.
        gateway.connectedToDevice(SERIAL)

        // The ids are compared as a set, since the two payloads may come in either order.
        val ids = setOf(next(), next()).map { it.getJSONObject("data").getJSONArray("sw_failures").getJSONObject(0).getInt("id") }
        assertEquals(setOf(1, 2), ids.toSet())
        waitFor { gateway.getOldestMessage() == null }
    }

    @Test
    fun deviceWhoseCredentialsTheHubRefusesAuthenticatesAgainAndConnects() {
        gateway.connectedToDevice(SERIAL)
        cloud.stopBroker()
        // Rotating the key while the broker is stopped makes the stored token invalid when it
        // returns.
        cloud.rotateKey()
        cloud.startBroker()
        // The broker drops the old connection, and the test waits until the gateway sees it.
        waitFor { !gateway.getIfChannelConnected(SERIAL) }

        gateway.connectedToDevice(SERIAL)

        assertTrue(gateway.getIfChannelConnected(SERIAL))
        // Two censuses: the first connect and the new authentication after the refusal.
        assertEquals(2, cloud.censuses.get())
    }

    @Test
    fun commandReachesTheListenerAndItsResponsesArePublishedWhileAnInvalidOneIsRefused() {
        listenToDeviceTopic()
        val now = System.currentTimeMillis()
        // Both commands are published retained before the device subscribes; the one with ty 4 and
        // T1 comes back Accepted, the one with ty 0 and T0 Unknown with closed set to 1.
        sendCommand("""{"ty":4,"sn":"$SERIAL","dt":"AIR","v":"0","pt":"cmd","mid":"m1","tid":"T1","dd":$now,"ttl":600}""")
        sendCommand("""{"ty":0,"sn":"$SERIAL","dt":"AIR","v":"0","pt":"cmd","mid":"m0","tid":"T0","dd":$now,"ttl":600}""")
        val notified = LinkedBlockingQueue<String>()
        val listener = object : ICommandServiceListener {
            override fun onCommandReceived(deviceId: String) {
                notified.add(deviceId)
            }
        }
        // Added before the connect, so the retained commands delivered on subscribe reach the
        // listener.
        gateway.addCommandServiceListener(listener)
        gateway.connectedToDevice(SERIAL)

        // Keyed by transaction id, since the two responses may arrive in either order.
        val responses = listOf(next(), next()).associateBy { it.getString("tid") }
        assertEquals(CommandResponseStatus.Unknown.value, responses.getValue("T0").getJSONObject("data").getInt("status"))
        assertEquals(1, responses.getValue("T0").getInt("closed"))
        assertEquals(CommandResponseStatus.Accepted.value, responses.getValue("T1").getJSONObject("data").getInt("status"))
        waitFor { notified.isNotEmpty() }
        assertEquals(SERIAL, notified.poll())
        // Only the accepted command is kept for the device.
        assertEquals(listOf("T1"), gateway.getStoredCommandByDeviceID(SERIAL).map { it.transactionID })

        // The Executed response for T1 publishes its status and description and removes the stored
        // command.
        gateway.addCommandResponse(SERIAL, "T1", CommandResponseStatus.Executed, "done")

        val executed = next()
        assertEquals("T1", executed.getString("tid"))
        assertEquals(CommandResponseStatus.Executed.value, executed.getJSONObject("data").getInt("status"))
        assertEquals("done", executed.getJSONObject("data").getString("statusDesc"))
        assertTrue(gateway.getStoredCommandByDeviceID(SERIAL).isEmpty())
        // The response itself notifies no listener.
        assertNull(notified.poll())
    }

    /**
     * Builds a payload whose only software failure carries id, which the tests read back as
     * data.sw_failures[0].id.
     */
    private fun errorLog(id: Int) = DevicePayloadMessage.Companion.Builder().apply {
        deviceSerialNumber = SERIAL
        gatewayID = GATEWAY
        deviceInfo = DeviceSystemInfo.Companion.Builder().apply {
            operativeSystemVersion = "15"
            language = "en"
        }.build()
        data = ErrorLogsPayloadMessage.Companion.Builder().apply {
            addSoftwareFailure(SoftwareFailure(ErrorCategory.SoftwareException, id, 0L, "test", "failure $id"))
        }.build()
    }.build()

    /** The cloud's side: a client of the hub, authenticated like any other. */
    private fun cloudClient() = cloudClient ?: MqttClient(cloud.brokerUri, "cloud", MemoryPersistence()).also {
        it.connect(MqttConnectOptions().apply {
            userName = "cloud"
            password = cloud.issueSasToken("cloud").toCharArray()
        })
        cloudClient = it
    }

    /** Collects what the device publishes, its header's "m" unzipped as the library zipped it. */
    private fun listenToDeviceTopic() {
        // Drops any earlier client, so the subscription starts on a new connection with no old
        // callback.
        cloudClient?.disconnectForcibly()
        cloudClient = null
        cloudClient().subscribe("devices/$SERIAL/messages/events/", 1) { _, message ->
            val header = JSONObject(String(message.payload))
            assertEquals(SERIAL, header.getString("sn"))
            // The header's m field is Base64 of gzip, so it is decoded and then unzipped to get
            // the JSON body.
            val data = GZIPInputStream(Base64.getDecoder().decode(header.getString("m")).inputStream()).readBytes()
            published.add(JSONObject(String(data)))
        }
    }

    /** Cloud-to-device commands are kept by the hub until the device subscribes. */
    private fun sendCommand(json: String) {
        val tid = JSONObject(json).getString("tid")
        // Sent retained at QoS 1 on the devicebound topic under its transaction id, so a device
        // that subscribes later still receives it.
        cloudClient().publish("devices/$SERIAL/messages/devicebound/$tid", json.toByteArray(), 1, true)
    }

    private fun next(): JSONObject {
        var message: JSONObject? = null
        // poll returns null on an empty queue, so the loop waits; message keeps the one polled.
        waitFor { published.poll()?.also { message = it } != null }
        return message!!
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows 30 seconds in all; between checks the main looper is idled so that posted work
        // runs, and the thread sleeps 50 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    companion object {
        private const val SERIAL = "AIR123"
        private const val GATEWAY = "GW-1"
    }
}
