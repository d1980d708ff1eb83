package com.velnelin.air2san.core.data.service

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase.StartFirmwareUpdateUseCase
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl_Factory
import com.velnelin.air2san.core.data.providers.OTAFirmwareResponseParserImpl
import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl_Factory
import com.velnelin.air2san.core.data.repository.FirmwareVersionDaoImpl
import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.service.FirmwareUpdaterListener
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.DatabaseModule
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideFirmwareVersionDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideMaintenanceDataDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideSanitizerDaoFactory
import com.velnelin.air2san.openAppDatabase
import com.velnelin.air2san.utils.CyacdReader
import com.velnelin.air2san.jobs.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sanitizer.StandInBootloader
import sanitizer.StandInSanitizer

/** The firmware upgrade over the bootloader, against the stand-in sanitizer and the bundled firmware file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpgradeTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    // The services, each built as the app's component builds it through RepositoriesModule.
    private val parser = SanitizerPacketParserImpl_Factory.newInstance()
    /**
     * Lazy, so none of the services is built before setUp has granted permissions, enabled the
     * adapters and opened the database.
     */
    private val communicator by lazy {
        CommunicatorServiceImpl_Factory.newInstance(
            context, parser, DatabaseModule_ProvideSanitizerDaoFactory.provideSanitizerDao(DatabaseModule(), SanitizerDeviceDaoImpl()),
            LocationModuleManagerImpl_Factory.newInstance(context), BluetoothModuleManagerImpl_Factory.newInstance(context),
        )
    }
    private val communication by lazy { CommunicationObserverImpl(communicator) }
    private val authenticationService by lazy { AuthenticationServiceImpl(communicator, communication, parser) }
    private val authentication by lazy { AuthenticationObserverImpl(authenticationService) }
    /**
     * The command interface, firmware service and updater all share this one communicator,
     * communication observer and parser.
     */
    private val commands by lazy {
        AIR2SanCommandInterfaceImpl(
            communicator, communication, parser,
            DatabaseModule_ProvideMaintenanceDataDaoFactory.provideMaintenanceDataDao(DatabaseModule(), MaintenanceDataDaoImpl()), authentication,
        )
    }
    private val pairing by lazy { ScanAndConnectionHelperImpl(communicator) }
    private val firmwareService by lazy {
        FirmwareServiceImpl_Factory.newInstance(
            context, communicator, DatabaseModule_ProvideFirmwareVersionDaoFactory.provideFirmwareVersionDao(DatabaseModule(), FirmwareVersionDaoImpl()),
            communication, parser, authentication,
        )
    }
    /**
     * The updater also receives the pairing helper, alongside the same communicator and observer.
     */
    private val updater by lazy { FirmwareUpdaterImpl_Factory.newInstance(context, communication, communicator, firmwareService, pairing) }

    /**
     * Keeps what the updater reports: every new status in order, the last failure code and whether
     * the update completed; percentage changes are ignored.
     */
    private val outcome = object : FirmwareUpdaterListener {
        val statuses = mutableListOf<FWUpgradeStatus>()
        var failure: UpdateErrorCode? = null
        var completed = false
        override fun onUpdateFailed(errorMsg: UpdateErrorCode) { failure = errorMsg }
        override fun onPercentageChanged(oldValue: Int, newValue: Int) = Unit
        override fun onFirmwareUpgradeStatusChanged(oldValue: FWUpgradeStatus, newValue: FWUpgradeStatus) { statuses += newValue }
        override fun onUpdateCompleted() { completed = true }
    }

    private lateinit var sanitizer: StandInSanitizer

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        openAppDatabase()
        sanitizer = StandInSanitizer("AIR2SAN-F1F2F3", "C0:FF:EE:00:00:06").switchOn()
    }

    /** Pairs with the stand-in and asks, as the pairing screen does, whether its firmware needs the upgrade. */
    private fun upgradeNeeded(): Result<Boolean> {
        // Each test calls this at most once, so the listener is added only once per test.
        updater.addListener(outcome)
        pairing.beginProcess(sanitizer.name)
        runUntil { commands.workingMode == DeviceWorkingMode.Idle && firmwareService.userAppFirmwareVersion != null && firmwareService.firmwareBrand != null }
        return awaitResult { FirmwareUpgradeNeededUseCase(firmwareService, commands)(None(), it) }
    }

    @Test
    fun anOutdatedSanitizerIsUpgradedToTheBundledVersionWithEveryRowWritten() {
        assertEquals(Result.Success(true), upgradeNeeded())

        assertEquals(Result.Success(true), awaitResult { StartFirmwareUpdateUseCase(updater)(None(), it) })
        // The start use case answers once the upgrade is started; this wait is for the listener's
        // completion.
        runUntil { outcome.completed }

        assertEquals(1 to 8, sanitizer.firmwareVersion)
        assertEquals(FirmwareVersion(1, 8), firmwareService.userAppFirmwareVersion)
        assertTrue(FirmwareVersion(1, 7) < firmwareService.userAppFirmwareVersion!!)
        assertEquals(listOf(FWUpgradeStatus.Upgrading, FWUpgradeStatus.Completed), outcome.statuses)
        // The bundled image is the one .cyacd file at the top of the assets; single fails if there
        // is none or more than one.
        val file = context.assets.list("")!!.single { it.endsWith(".cyacd") }
        val image = (CyacdReader.parseFirmware(context.assets.open(file).bufferedReader()) as Result.Success).result
        // Every row of the image must match, in order, what the bootloader's flash holds; rows are
        // turned into lists because arrays compare by identity.
        assertEquals(image.data.map { it.mData.toList() }, sanitizer.bootloader.flash.values.map { it.toList() })
        // Lets the updater stop before the test ends.
        runUntil { !updater.isRunning }
    }

    @Test
    fun anApplicationChecksumThatDoesNotHoldEndsInTheErrorState() {
        // A row of the old application that the image does not overwrite.
        sanitizer.bootloader.flash[StandInBootloader.LAST_ROW] = ByteArray(StandInBootloader.ROW_SIZE).also { it[0] = 0x5A }
        upgradeNeeded()

        awaitResult { StartFirmwareUpdateUseCase(updater)(None(), it) }
        runUntil { outcome.failure != null }

        assertTrue(outcome.failure is UpdateErrorCode.FileCheckSumValidationFailed)
        assertEquals(listOf(FWUpgradeStatus.Upgrading, FWUpgradeStatus.Failed), outcome.statuses)
        assertEquals(1 to 7, sanitizer.firmwareVersion)
        // The updater is still running right after it reports the failure, so the test waits for
        // it to stop.
        assertTrue(updater.isRunning)
        runUntil { !updater.isRunning }
    }

    @Test
    fun aSanitizerAlreadyAtTheBundledVersionNeedsNoUpgrade() {
        // At 1.8 the bundled version is not newer, so the use case answers false and no upgrade
        // starts.
        sanitizer.firmwareVersion = 1 to 8

        assertEquals(Result.Success(false), upgradeNeeded())
        assertFalse(updater.isRunning)
    }

    @Test
    fun theBootloaderAnswerParserRefusesABrokenFrameAndAnErrorStatus() {
        val parser = OTAFirmwareResponseParserImpl()
        val flashSize = byteArrayOf(0x01, 0x00, 0x04, 0x00, 0x20, 0x00, 0xFF.toByte(), 0x00, 0x00, 0x00, 0x17)

        assertEquals(Result.Success(mapOf("START_ROW" to "32", "END_ROW" to "255")), parser.parseGetFlashSizeCmdResponse(flashSize))
        // Dropping the last byte makes the reply refused, and so does setting the second byte to
        // 0x09; yet a program-row reply with 0x09 there is accepted, its status reported as the
        // text "09".
        assertTrue(parser.parseGetFlashSizeCmdResponse(flashSize.copyOf(10)) is Result.Error)
        assertTrue(parser.parseGetFlashSizeCmdResponse(flashSize.copyOf().also { it[1] = 0x09 }) is Result.Error)
        assertEquals("09", (parser.parseProgramRowCmdResponse(byteArrayOf(0x01, 0x09, 0, 0, 0, 0, 0x17)) as Result.Success).result["PROGRAM_ROW_STATUS"])
    }
}
