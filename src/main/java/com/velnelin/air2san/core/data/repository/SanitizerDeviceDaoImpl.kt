/*
 * Stores and removes known sanitizer devices and their sanification sensor records in the default
 * Realm. Domain SanitizerDevice values come in through KnownSanitizer.fromSanitizerDevice and go
 * back out through toSanitizerDevice. Every read copies the matched objects out of Realm before
 * the instance is closed, so callers receive detached objects. Every write goes through the save
 * or transaction helpers. Devices are looked up by device name or by MAC address; the sanification
 * methods find the device by name and funnel into updateSanificationData, which keeps one sensor
 * record per device tied to a sanification key.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.data.model.DealerObjRealm
import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.data.model.MaintenanceInfo
import com.velnelin.air2san.core.data.model.SanificationSensorDataObjRealm
import com.velnelin.air2san.core.data.model.WorkshopInfo
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.extensions.save
import com.velnelin.air2san.extensions.transaction
import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject

/**
 * Realm-backed implementation of SanitizerDeviceDao; it has no fields, so each call opens its own
 * Realm instances.
 */
class SanitizerDeviceDaoImpl @Inject constructor() : SanitizerDeviceDao {
    override suspend fun insertDevice(sanitizerDevice: SanitizerDevice) {
        // The domain device is converted to its Realm model first, so any field KnownSanitizer
        // does not map is not persisted.
        save(KnownSanitizer.fromSanitizerDevice(sanitizerDevice))
    }

    override suspend fun deleteDevice(sanitizerDevice: SanitizerDevice) {
        // The device is copied out before anything is deleted, so its maintenance, dealer, owner
        // and sensor references can still be read after its row is gone.
        val device = Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::macAddress.name, sanitizerDevice.deviceMacAddress)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }

        if (device != null) {
            // Maintenance info is deleted by id in its own transaction; when the device has none,
            // this step is skipped.
            device.maintenanceInfo?.run {
                transaction(Realm.getDefaultInstance()) {
                    where(MaintenanceInfo::class.java).apply {
                        equalTo(MaintenanceInfo::id.name, this@run.id)
                    }.findAll().deleteAllFromRealm()
                }
            }
            // Deletes every KnownSanitizer with this MAC address, not only the first one found, so
            // duplicates sharing the address go too.
            transaction(Realm.getDefaultInstance()) {
                where(KnownSanitizer::class.java).apply {
                    equalTo(KnownSanitizer::macAddress.name, sanitizerDevice.deviceMacAddress)
                }.findAll().deleteAllFromRealm()
            }
            // The dealer is shared between devices, so it is removed only if no remaining device
            // still points to it.
            device.dealer?.let { dealer ->
                var numberOfMatches = 0L
                Realm.getDefaultInstance().use { realm ->
                    numberOfMatches = realm.where(KnownSanitizer::class.java).apply {
                        // The count runs after the device was deleted; for example, if two devices
                        // shared dealer code D, deleting one leaves a count of 1 and D is kept,
                        // and deleting the second gives 0 and D is removed.
                        equalTo("dealer.dealerCode", dealer.dealerCode)
                    }.count()
                }
                if (numberOfMatches == 0L) {
                    transaction(Realm.getDefaultInstance()) {
                        where(DealerObjRealm::class.java).apply {
                            equalTo(DealerObjRealm::dealerCode.name, dealer.dealerCode)
                        }.findAll().deleteAllFromRealm()
                    }
                }
            }

            // Same reference-count rule as the dealer, applied to the owner record through its ID
            // field.
            device.owner?.let { owner ->
                var numberOfMatches = 0L
                Realm.getDefaultInstance().use { realm ->
                    numberOfMatches = realm.where(KnownSanitizer::class.java).apply {
                        equalTo("owner.texaID", owner.texaID)
                    }.count()
                }
                if (numberOfMatches == 0L) {
                    transaction(Realm.getDefaultInstance()) {
                        where(WorkshopInfo::class.java).apply {
                            equalTo(WorkshopInfo::texaID.name, owner.texaID)
                        }.findAll().deleteAllFromRealm()
                    }
                }
            }

            // The sensor record is deleted by its sanificationKey, which also removes any other
            // sensor record that carries the same key.
            device.sanificationSensorDataObjRealm?.let{sanificationDatatype->
                transaction(Realm.getDefaultInstance()) {
                    where(SanificationSensorDataObjRealm::class.java).apply {
                        equalTo(SanificationSensorDataObjRealm::sanificationKey.name, sanificationDatatype.sanificationKey)
                    }.findAll().deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * When several devices share the name, the first match is returned; null when there is no
     * match or the object is no longer valid.
     */
    override suspend fun getDeviceByName(deviceName: String): SanitizerDevice? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }?.let(KnownSanitizer.Companion::toSanitizerDevice)

    }

    /**
     * The detached copy is changed and then written back through save; a name with no match does
     * nothing.
     */
    override suspend fun updateDeviceActivationStatus(deviceName: String, activated: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }?.let { device ->
            device.deviceActivated = activated
            save(device)
        }
    }

    override suspend fun getDeviceFromMacAddress(macAddress: String): SanitizerDevice? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::macAddress.name, macAddress)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }?.let(KnownSanitizer.Companion::toSanitizerDevice)
    }

    /**
     * All devices are copied out in one call and then converted; an empty table gives an empty
     * list.
     */
    override suspend fun selectAllDevices(): List<SanitizerDevice> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).findAll().let(realm::copyFromRealm)
        }.map(KnownSanitizer.Companion::toSanitizerDevice)
    }

    /**
     * Counts rather than fetching, so no object is copied out just to test existence.
     */
    override suspend fun isDeviceInDBWithMacAddress(macAddress: String): Boolean {
        var numberOfMatches = 0L
        Realm.getDefaultInstance().use { realm ->
            numberOfMatches = realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::macAddress.name, macAddress)
            }.count()
        }
        return numberOfMatches != 0L
    }

    override suspend fun isDeviceInDBWithName(deviceName: String): Boolean {
        var numberOfMatches = 0L
        Realm.getDefaultInstance().use { realm ->
            numberOfMatches = realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.count()
        }
        return numberOfMatches != 0L
    }

    /**
     * True only when the stored sensor record has the same key and its payload flag is set; a
     * missing device or a missing sensor record gives false.
     */
    override suspend fun getLastSanificationKeySent(
        deviceName: String,
        sanificationKey: String
    ): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }?.let { device ->
            (device.sanificationSensorDataObjRealm?.sanificationKey == sanificationKey)
                    && (device.sanificationSensorDataObjRealm?.sanificationPayloadSent == true)
        } ?: false
    }

    /**
     * Reuses the merge logic with only payloadSent set: a new key starts a fresh record with empty
     * readings, and an existing matching record just gets its flag raised.
     */
    override suspend fun setLastSanificationKey(deviceName: String, sanificationKey: String) {
        updateSanificationData(
            deviceName = deviceName,
            sanificationKey = sanificationKey,
            payloadSent = true
        )
    }

    override suspend fun updateSanificationStartParameters(
        deviceName: String,
        sanificationKey: String,
        startHumidityRate: Int?,
        startTemperature: Int?,
        startOzoneLevel: Int?
    ) {
        // The end values stay at their defaults of null, so under the same key this call never
        // touches the end readings.
        updateSanificationData(
            deviceName = deviceName,
            sanificationKey = sanificationKey,
            startHumidityRate = startHumidityRate,
            startTemperature = startTemperature,
            startOzoneLevel = startOzoneLevel
        )
    }

    override suspend fun updateSanificationEndParameters(
        deviceName: String,
        sanificationKey: String,
        endHumidityRate: Int?,
        endTemperature: Int?,
        endOzoneLevel: Int?
    ) {
        // The start values stay null here, so readings stored by the start call are kept whenever
        // the key matches.
        updateSanificationData(
            deviceName = deviceName,
            sanificationKey = sanificationKey,
            endHumidityRate = endHumidityRate,
            endTemperature = endTemperature,
            endOzoneLevel = endOzoneLevel
        )
    }

    /**
     * Returns null when the device is missing, has no sensor record, or the stored record belongs
     * to a different key, so old readings are never reported for a new sanification.
     */
    override suspend fun getSanificationParameters(deviceName: String, sanificationKey: String): SanificationData? {
        val knownSanitizer = Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }?.takeIf {
            (it.sanificationSensorDataObjRealm != null) && it.sanificationSensorDataObjRealm?.sanificationKey == sanificationKey
        }
        return knownSanitizer?.let {
            SanificationSensorDataObjRealm.toSanificationData(
                knownSanitizer.sanificationSensorDataObjRealm!!
            )
        }
    }

    /**
     * If the given sanificationKey differs from the stored one, the stored sensor data is deleted
     * and a new record is created with the given values; otherwise only the values that are not
     * set yet are filled in.
     */
    private fun updateSanificationData(
        deviceName: String,
        sanificationKey: String,
        startHumidityRate: Int? = null,
        startTemperature: Int? = null,
        startOzoneLevel: Int? = null,
        endHumidityRate: Int? = null,
        endTemperature: Int? = null,
        endOzoneLevel: Int? = null,
        payloadSent: Boolean = false
    ) {
        // Works on a detached copy; if no device has this name, nothing is written.
        val sanitizer = Realm.getDefaultInstance().use { realm ->
            realm.where(KnownSanitizer::class.java).apply {
                equalTo(KnownSanitizer::deviceName.name, deviceName)
            }.findFirst()?.takeIf { RealmObject.isValid(it) }?.let(realm::copyFromRealm)
        }
        if (sanitizer != null) {
            // A stored record under a different key is deleted from Realm first, then cleared on
            // the copy, so the next branch builds a fresh one.
            if ((sanitizer.sanificationSensorDataObjRealm != null) && (sanitizer.sanificationSensorDataObjRealm?.sanificationKey != sanificationKey)) {
                transaction(Realm.getDefaultInstance()) {
                    where(SanificationSensorDataObjRealm::class.java).apply {
                        equalTo(
                            SanificationSensorDataObjRealm::sanificationKey.name,
                            sanitizer.sanificationSensorDataObjRealm!!.sanificationKey
                        )
                    }.findAll().deleteAllFromRealm()
                }
                sanitizer.sanificationSensorDataObjRealm = null
            }
            if (sanitizer.sanificationSensorDataObjRealm == null) {
                // A new record takes all the given values as they are, including nulls for
                // readings this call did not supply.
                sanitizer.sanificationSensorDataObjRealm =
                    SanificationSensorDataObjRealm().apply {
                        this.sanificationKey = sanificationKey
                        this.humidityAtStart = startHumidityRate
                        this.temperatureAtStart = startTemperature
                        this.ozoneAtStart = startOzoneLevel
                        this.humidityAtEnd = endHumidityRate
                        this.temperatureAtEnd = endTemperature
                        this.ozoneAtEnd = endOzoneLevel
                        this.sanificationPayloadSent = payloadSent
                    }
                save(sanitizer)
            } else {
                // First write wins: for example, with humidityAtStart already 40, a later call
                // passing 55 leaves 40, but a null humidityAtEnd gets filled by any non-null
                // value.
                sanitizer.sanificationSensorDataObjRealm?.apply {
                    if ((humidityAtStart == null) && (startHumidityRate != null)) {
                        humidityAtStart = startHumidityRate
                    }
                    if ((temperatureAtStart == null) && (startTemperature != null)) {
                        temperatureAtStart = startTemperature
                    }
                    if ((ozoneAtStart == null) && (startOzoneLevel != null)) {
                        ozoneAtStart = startOzoneLevel
                    }
                    if ((humidityAtEnd == null) && (endHumidityRate != null)) {
                        humidityAtEnd = endHumidityRate
                    }
                    if ((temperatureAtEnd == null) && (endTemperature != null)) {
                        temperatureAtEnd = endTemperature
                    }
                    if ((ozoneAtEnd == null) && (endOzoneLevel != null)) {
                        ozoneAtEnd = endOzoneLevel
                    }
                    // The payload flag can only go from false to true here; passing false never
                    // clears it.
                    if (!sanificationPayloadSent && payloadSent) {
                        sanificationPayloadSent = payloadSent
                    }
                    // Saves the sensor record by itself rather than the whole device, because the
                    // device already refers to this record.
                    save(this)
                }
            }
        }
    }
}
