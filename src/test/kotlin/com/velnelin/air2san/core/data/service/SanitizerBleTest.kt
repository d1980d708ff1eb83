/*
 * Builds the app's Bluetooth services by hand from their generated factories and constructors,
 * then runs them under Robolectric against a StandInSanitizer. The tests cover scanning and
 * pairing by name, authentication that succeeds or is refused, a full sanification cycle,
 * Bluetooth switched off, a lost link, and challenge parsing. Before each test, setUp grants
 * permissions, enables the adapter and location, opens the database, and only then builds a fresh
 * Ble graph and a switched-on sanitizer. Device replies arrive asynchronously, so tests poll with
 * runUntil rather than sleeping. Suspending device calls go through await, which keeps the test
 * thread pumping while they run.
 */
package com.velnelin.air2san.core.data.service

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl_Factory
import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.service.AuthenticationServiceListener
import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.usecase.Failure
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.DatabaseModule
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideMaintenanceDataDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideSanitizerDaoFactory
import com.velnelin.air2san.extensions.appendCRCInt
import com.velnelin.air2san.extensions.getCrc16ccitt
import com.velnelin.air2san.openAppDatabase
import com.velnelin.air2san.jobs.runUntil
import java.time.Duration
import java.time.Instant
import java.util.Base64
import kotlin.experimental.inv
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sanitizer.PhoneBluetooth
import sanitizer.StandInSanitizer

/** Scan, connection, authentication and commands against the stand-in sanitizer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SanitizerBleTest {

    /**
     * The application context the shadows in setUp are applied to, and the one every manager in
     * Ble is built with, so the granted permissions and enabled adapter are the ones the services
     * see.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** One of each BLE service, built and shared as the app's component does through RepositoriesModule. */
    private inner class Ble {
        val bluetooth = BluetoothModuleManagerImpl_Factory.newInstance(context)
        val location = LocationModuleManagerImpl_Factory.newInstance(context)
        val parser = SanitizerPacketParserImpl_Factory.newInstance()
        // Every service below is handed this one communicator, and the ones that parse are handed
        // this one parser, so they all act on the same link and device.
        val communicator = CommunicatorServiceImpl_Factory.newInstance(
            context, parser,
            DatabaseModule_ProvideSanitizerDaoFactory.provideSanitizerDao(DatabaseModule(), SanitizerDeviceDaoImpl()),
            location, bluetooth,
        )
        // Exposes the communicator's link state as LiveData; the tests read
        // communicationStatusLiveData from here, and the communicator's own communicationStatus
        // directly.
        val communication = CommunicationObserverImpl(communicator)
        // Takes the communicator, the communication observer and the parser; its isAuthenticated
        // flag and its listeners are what the tests check after pairing.
        val authentication = AuthenticationServiceImpl(communicator, communication, parser)
        val authenticationObserver = AuthenticationObserverImpl(authentication)
        // The command interface is given the authentication observer. Its maintenanceData and
        // sessionConfiguration are polled until non-null in pairAndAuthenticate, so tests only
        // send commands once both have been read.
        val commands = AIR2SanCommandInterfaceImpl(
            communicator, communication, parser,
            DatabaseModule_ProvideMaintenanceDataDaoFactory.provideMaintenanceDataDao(DatabaseModule(), MaintenanceDataDaoImpl()),
            authenticationObserver,
        )
        val commandObserver = CommandObserverImpl(commands)
        // beginProcess(name) starts the scan and connection; status and isAvailable report how far
        // the helper has got and whether it can take a new request.
        val pairing = ScanAndConnectionHelperImpl(communicator)
    }

    /**
     * Reassigned in every setUp, so no test inherits another test's listeners, observers or link.
     */
    private lateinit var ble: Ble
    private lateinit var sanitizer: StandInSanitizer

    @Before
    fun setUp() {
        // Scan, connect and fine location are granted on the shadow application before any service
        // is built, so the managers start with permission.
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        // The adapter starts enabled; one test later switches it off through PhoneBluetooth to
        // check how a disconnection propagates.
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The database is opened before Ble() is built, because the communicator and the command
        // interface are handed DAOs from DatabaseModule.
        openAppDatabase()
        ble = Ble()
        // The name is what beginProcess scans for, and the address is what the first test compares
        // with the connected device.
        sanitizer = StandInSanitizer("AIR2SAN-A1B2C3", "C0:FF:EE:00:00:01").switchOn()
    }

    /** Runs a call to the device off the main thread, whose looper the device answers on. */
    private fun <T> await(call: suspend () -> T): T {
        val result = CompletableDeferred<T>()
        // A fresh IO scope runs the suspend call, so it can wait for the device's replies while
        // the test thread stays free to run the main looper.
        CoroutineScope(Dispatchers.IO).launch { result.complete(call()) }
        // Pumps the main looper until the deferred completes; blocking this thread instead would
        // stop the device's answers from being delivered.
        runUntil { result.isCompleted }
        return result.getCompleted()
    }

    private fun pairAndAuthenticate() {
        // The Success(true) from beginProcess is not checked here; what matters is the wait below.
        ble.pairing.beginProcess(sanitizer.name)
        // Waits for all three conditions, so every caller starts with an authenticated link and
        // with both maintenance data and session configuration already read.
        runUntil { ble.authentication.isAuthenticated && ble.commands.maintenanceData != null && ble.commands.sessionConfiguration != null }
    }

    @Test
    fun scanFindsTheSanitizerByNameConnectsAndAuthenticates() {
        // A second sanitizer with a different name and address is also on, so the scan must pick
        // by name; the address check further down shows the right one was connected.
        StandInSanitizer("AIR2SAN-000777", "C0:FF:EE:00:00:02").switchOn()

        // beginProcess returns Success(true) as soon as the process starts; connection and
        // authentication finish later, hence the runUntil.
        assertEquals(Result.Success(true), ble.pairing.beginProcess(sanitizer.name))
        runUntil { ble.pairing.status == HelperStatus.Connected && ble.authenticationObserver.authenticationCompletedLiveData.value == true }

        assertTrue(ble.authentication.isAuthenticated)
        assertEquals(sanitizer.address, ble.communicator.currentDevice?.deviceMacAddress)
        assertEquals(CommunicationStatus.Connected, ble.communication.communicationStatusLiveData.value)
    }

    @Test
    fun anAnswerTheDeviceRefusesFailsTheAuthenticationAndDropsTheLink() {
        // The device refuses every answer, so authentication cannot complete.
        sanitizer.refusesAnswers = true
        val errors = mutableListOf<Failure.FeatureFailure>()
        val listener = object : AuthenticationServiceListener {
            override fun onAuthenticationError(error: Failure.FeatureFailure) { errors += error }
            override fun onAuthenticationCompleted() = Unit
        }
        // The listener is added before pairing starts, so the error reported during authentication
        // is not missed.
        ble.authentication.addListener(listener)

        ble.pairing.beginProcess(sanitizer.name)
        // Waits for both the reported error and the dropped link, since the two can arrive in
        // either order.
        runUntil { errors.isNotEmpty() && ble.communicator.communicationStatus == CommunicationStatus.Disconnected }

        // single() also checks that exactly one error was reported.
        assertTrue(errors.single() is CommunicationFailures.AuthenticationFailure)
        assertFalse(ble.authentication.isAuthenticated)
        assertEquals(false, ble.authenticationObserver.authenticationCompletedLiveData.value)
        // With the link dropped before authentication completed, the device must not have applied
        // any command.
        assertTrue(sanitizer.commandsApplied.isEmpty())
    }

    @Test
    fun aStartedSanificationIsReportedUntilItEnds() {
        pairAndAuthenticate()
        // The state right after pairing: an idle device whose last session holds the Invalid
        // status, a ZE14 sensor, unlocked, and zero total cycles.
        assertEquals(DeviceWorkingMode.Idle, ble.commands.workingMode)
        assertTrue(ble.commands.lastSession!!.status.contains(SessionStatus.Invalid))
        assertEquals(OzoneSensorType.ZE14Sensor, ble.commands.ozoneSensorType)
        assertEquals(true, ble.commands.deviceUnlocked)
        assertEquals(0L, ble.commands.maintenanceData!!.totalSanificationCyclesAmount)

        val started = await {
            // Arguments as the command interface takes them: vehicle ambient, 3, the current
            // instant, the Standard preset, and null for the two optional values.
            ble.commands.startProcedure(AmbientType.Vehicle, 3, Instant.now(), null, SanificationPresetType.Standard, null)
        }
        assertEquals(Result.Success(true), started)
        val modes = mutableListOf<DeviceWorkingMode>()
        val elapsed = mutableListOf<Long>()
        // observeForever delivers the current value first if one is already set, so modes can
        // begin with a mode from before the start; the dropWhile below skips it.
        ble.commandObserver.workingModeLiveData.observeForever { modes += it }
        // Only non-null elapsed times are recorded; each report of working parameters adds one
        // entry.
        ble.commandObserver.workingParametersLiveData.observeForever { it?.sessionElapsedTimeInSeconds?.let(elapsed::add) }
        // The wait ends only when the session is completed, the last mode seen is Idle and the
        // last elapsed time equals the estimated duration, all within five seconds.
        runUntil(Duration.ofSeconds(5)) {
            ble.commands.lastSession?.status?.contains(SessionStatus.Completed) == true && modes.lastOrNull() == DeviceWorkingMode.Idle &&
                elapsed.lastOrNull() == ble.commands.workingParameters?.estimatedSanificationDuration
        }

        assertEquals(DeviceWorkingMode.Idle, ble.commands.workingMode)
        // dropWhile removes the leading modes up to AutoCheckMode, and distinct collapses repeated
        // reports. For example, [Idle, AutoCheck, AutoCheck, OzoneGen, …, Idle] becomes
        // [AutoCheck, OzoneGen, …, Idle]. The final Idle stays because the earlier Idle was
        // already dropped.
        assertEquals(
            listOf(DeviceWorkingMode.AutoCheckMode, DeviceWorkingMode.OzoneGenMode, DeviceWorkingMode.OzoneWaitMode,
                DeviceWorkingMode.OxGenMode, DeviceWorkingMode.OxGenModeCancellable, DeviceWorkingMode.Idle),
            modes.dropWhile { it != DeviceWorkingMode.AutoCheckMode }.distinct(),
        )
        val estimated = ble.commands.workingParameters!!.estimatedSanificationDuration!!
        // Comparing with the sorted copy checks that elapsed time never goes backwards between
        // reports.
        assertEquals(elapsed.sorted(), elapsed)
        // More than ten reports show the progress was streamed during the cycle, not only sent at
        // the end.
        assertTrue(elapsed.size > 10)
        assertEquals(estimated, elapsed.last())
        assertEquals(estimated, ble.commands.lastSession!!.sessionDuration)
        assertEquals(AmbientType.Vehicle, ble.commands.lastSession!!.ambientType)

        // Maintenance data is reloaded after the cycle; the total then has to reach one completed
        // cycle.
        await { ble.commands.loadMaintenanceData() }
        runUntil { ble.commands.maintenanceData!!.totalSanificationCyclesAmount == 1L }
    }

    @Test
    fun bluetoothSwitchedOffReachesTheObserversAsADisconnection() {
        pairAndAuthenticate()

        // Switching off the phone's Bluetooth must reach the observers as a disconnection, and it
        // must reset the working mode to Undefined.
        PhoneBluetooth.switchOff(context)
        runUntil {
            ble.communication.communicationStatusLiveData.value == CommunicationStatus.Disconnected &&
                ble.commands.workingMode == DeviceWorkingMode.Undefined
        }

        assertEquals(BluetoothModuleStatus.Off, ble.bluetooth.getModuleStatus())
        assertEquals(DeviceWorkingMode.Undefined, ble.commands.workingMode)
        assertNull(ble.communicator.currentDevice)
        // With the adapter off, starting a scan directly on the communicator gives an Error
        // result.
        assertTrue(ble.communicator.startScan() is Result.Error)

        // A search that the service can't start ends at once as a timeout, and leaves the helper free.
        runUntil { ble.pairing.isAvailable }
        assertEquals(Result.Success(true), ble.pairing.beginProcess(sanitizer.name))
        // The second wait covers the search that cannot start; it ends with SearchTimeout as the
        // helper's status.
        runUntil { ble.pairing.isAvailable }
        assertEquals(HelperStatus.SearchTimeout, ble.pairing.status)
    }

    @Test
    fun aLostConnectionReachesTheObserversAndFreesThePairingHelper() {
        pairAndAuthenticate()

        // The sanitizer goes out of range with the link up, so the disconnection comes from the
        // device side.
        sanitizer.leaveRange()
        runUntil { ble.communication.communicationStatusLiveData.value == CommunicationStatus.Disconnected }

        // After the disconnection the helper returns to Idle, authentication is cleared and the
        // last session is dropped; these may settle after the LiveData update, hence a separate
        // wait.
        runUntil { ble.pairing.status == HelperStatus.Idle && !ble.authentication.isAuthenticated && ble.commands.lastSession == null }
        // With no link, loading maintenance data gives an Error result instead of waiting for a
        // reply.
        assertTrue(await { ble.commands.loadMaintenanceData() } is Result.Error)
    }

    @Test
    fun thePacketParserRefusesAMalformedChallenge() {
        // The IV is read from a system property as Base64, so the test signs with the same value
        // the parser uses.
        val iv = Base64.getDecoder().decode(System.getProperty("air2san.responseIv"))
        val target = "A1B2C3".toByteArray()
        val nonce = byteArrayOf(1, 2, 3, 4)
        // The signed bytes are the target, the nonce with each byte inverted (1, 2, 3, 4 become
        // -2, -3, -4, -5), then the IV. Their CRC-16/CCITT is appended to the plain target plus
        // nonce, so the parser has to rebuild the same concatenation to accept the challenge.
        val signed = target + nonce.map { it.inv() }.toByteArray() + iv
        val challenge = (target + nonce).appendCRCInt(signed.getCrc16ccitt())
        val parser = SanitizerPacketParserImpl_Factory.newInstance()

        // On a valid challenge the parser returns the target followed by the inverted nonce,
        // without the IV or the CRC.
        assertArrayEquals(target + nonce.map { it.inv() }.toByteArray(), parser.parseChallenge(challenge))
        // The target takes indexes 0 to 5, so index 7 is the nonce's second byte. Changing it from
        // 2 to 9 breaks the CRC, and the parser returns null. copyOf leaves the valid challenge
        // untouched.
        assertNull(parser.parseChallenge(challenge.copyOf().also { it[7] = 9 }))
    }
}
