/*
 * Exercises the app's Realm device database through the DAO implementations, each handed through
 * DatabaseModule's generated provider method. Every test calls openAppDatabase first; the licence
 * test calls it a second time to show its data outlives reopening, and the migration test writes a
 * schema version 0 file by hand before openAppDatabase opens it. The DAO calls suspend and run
 * inside runBlocking, while the licence use cases answer through a callback that awaitResult turns
 * into a return value.
 */
package com.velnelin.air2san.core.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.DatabaseModule
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideFirmwareVersionDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideMaintenanceDataDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideSanitizerDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideUserLicenseDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideWorkshopDaoFactory
import com.velnelin.air2san.openAppDatabase
import com.velnelin.air2san.utils.Constants
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Instant
import java.util.EnumSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device database through the DAOs as DatabaseModule provides them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDatabaseTest {

    private val module = DatabaseModule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val device = SanitizerDevice("A2S00000001", "00:11:22:33:44:55")
    private val company = CompanyInfo("1", "T1", "Garage Rossi", address = "Via Roma", city = "Belluno", phoneNumber = "0437 1234")

    /**
     * Each call gives a new DAO instance; the data sits in the database, not in the instance, as
     * the repeated calls below still see earlier inserts.
     */
    private fun devices() = DatabaseModule_ProvideSanitizerDaoFactory.provideSanitizerDao(module, SanitizerDeviceDaoImpl())
    private fun licences() = DatabaseModule_ProvideUserLicenseDaoFactory.provideUserLicenseDao(module, UserLicenseDaoImpl())
    /**
     * Unlike the other DAOs, CompanyInfoDaoImpl takes the context.
     */
    private fun companies() = DatabaseModule_ProvideWorkshopDaoFactory.provideWorkshopDao(module, CompanyInfoDaoImpl(context))

    @Test
    fun deviceWithMaintenanceAndFirmwareIsSavedFoundUpdatedAndDeleted() = runBlocking {
        openAppDatabase()
        val maintenance = DatabaseModule_ProvideMaintenanceDataDaoFactory.provideMaintenanceDataDao(module, MaintenanceDataDaoImpl())
        val firmware = DatabaseModule_ProvideFirmwareVersionDaoFactory.provideFirmwareVersionDao(module, FirmwareVersionDaoImpl())
        // One fixed instant, 1_700_000_000_000 ms after the epoch, fills every date field of the
        // maintenance data.
        val day = Instant.ofEpochMilli(1_700_000_000_000)
        val data = MaintenanceData(EnumSet.of(ComponentReplacement.HepaFilterReplacement), day, day, 1, 2, 3, day, day,
            4, 5, 6, day, day, day, day, 7, 8, 9, 10, 11, 12, 13)

        devices().insertDevice(device)
        maintenance.insertMaintenanceDataForDevice(data, device)
        // Main application firmware 3.12 and BTLE firmware 1.4; the device record then reports the
        // main version as the text "3.12".
        firmware.addFirmwareInfoToDevice(device, FirmwareVersion(3, 12), FirmwareVersion(1, 4))

        val found = devices().getDeviceByName("A2S00000001")!!
        assertEquals("3.12", found.mainAppFWVersion)
        assertEquals(FirmwareVersion(1, 4), firmware.getBTLEFirmwareVersionForDevice(device))
        assertEquals(data, maintenance.getMaintenanceForDevice(device))

        // Activation changes the device record but leaves its maintenance data as it was, as the
        // next two asserts check.
        devices().updateDeviceActivationStatus("A2S00000001", true)
        assertTrue(devices().getDeviceFromMacAddress(device.deviceMacAddress)!!.isActivated)
        assertEquals(data, maintenance.getMaintenanceForDevice(device))

        // Deleting the device also removes its maintenance data, and it is then found neither by
        // name nor by MAC address.
        devices().deleteDevice(found)
        assertNull(devices().getDeviceByName("A2S00000001"))
        assertFalse(devices().isDeviceInDBWithMacAddress(device.deviceMacAddress))
        assertNull(maintenance.getMaintenanceForDevice(device))
    }

    @Test
    fun sanificationReadingsKeepTheirFirstValuesAndANewKeyStartsAfresh() = runBlocking {
        openAppDatabase()
        devices().insertDevice(device)
        // The first call stores humidity 40 and temperature 21 under K1; the second passes
        // humidity 55, no temperature and ozone 3. The expected result keeps humidity 40 and
        // temperature 21 and adds ozone 3: a stored reading is not overwritten, and null leaves a
        // field as it is.
        devices().updateSanificationStartParameters("A2S00000001", "K1", 40, 21, null)
        devices().updateSanificationStartParameters("A2S00000001", "K1", 55, null, 3)
        assertEquals(SanificationData("K1", humidityAtStart = 40, ozoneLevelAtStart = 3, temperatureAtStart = 21),
            devices().getSanificationParameters("A2S00000001", "K1"))

        // Setting K2 as the last key discards the readings stored under K1.
        devices().setLastSanificationKey("A2S00000001", "K2")
        assertNull(devices().getSanificationParameters("A2S00000001", "K1"))
        assertTrue(devices().getLastSanificationKeySent("A2S00000001", "K2"))
    }

    @Test
    fun licenceAcceptanceAndCompanyInfoSurviveAReload() {
        openAppDatabase()
        // Before acceptance the use case succeeds with false rather than failing.
        assertEquals(Result.Success(false), awaitResult<Boolean> { CheckLicenseAcceptedUseCase(licences())(None(), it) })
        awaitResult<Boolean> {
            AcceptLicenseUseCase(licences())(UserLicense(Instant.now().toEpochMilli(), Constants.LICENSE_VERSION, true), it)
        }
        runBlocking {
            devices().insertDevice(device)
            companies().insertCompanyInfoForDevice(company.copy(hideTexaLogoFromReport = true), device)
        }

        // Reopening the database within the same test shows the licence and the company info, logo
        // flag included, were stored and not only kept in memory.
        openAppDatabase()
        assertEquals(Result.Success(true), awaitResult<Boolean> { CheckLicenseAcceptedUseCase(licences())(None(), it) })
        assertEquals(company.copy(hideTexaLogoFromReport = true), runBlocking { companies().getCompanyInfoByDevice(device) })
    }

    @Test
    fun aSchemaVersion0DatabaseIsMigratedWhenTheAppOpensIt() {
        Realm.init(context)
        // Opens the database file under schema version 0, so that openAppDatabase later finds an
        // older version on disk and has to migrate it.
        val version0 = RealmConfiguration.Builder().name("Air2SanDB.realm").schemaVersion(0).build()
        Realm.setDefaultConfiguration(version0)
        // Both numbers are stored with a "null" prefix; after migration the prefix is expected
        // gone, so "null0437 1234" becomes "0437 1234" and "null333 1234" becomes "333 1234".
        runBlocking { companies().insertCompanyInfoForDevice(company.copy(phoneNumber = "null0437 1234", mobilePhone = "null333 1234"), device) }
        DynamicRealm.getInstance(version0).use {
            it.beginTransaction()
            // Adds a KnownSanitizer class keyed by macAddress to the version 0 schema through the
            // dynamic API; schema changes must happen inside a write transaction.
            it.schema.create("KnownSanitizer").addField("macAddress", String::class.java, FieldAttribute.PRIMARY_KEY)
            it.commitTransaction()
        }

        openAppDatabase()
        val migrated = runBlocking { companies().getCompanyInfoByTexaID("T1") }!!
        assertEquals("0437 1234", migrated.phoneNumber)
        assertEquals("333 1234", migrated.mobilePhone)
    }
}
