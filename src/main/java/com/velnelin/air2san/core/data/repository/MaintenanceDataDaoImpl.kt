/*
 * Keeps one MaintenanceInfo record per known sanitizer, found by MAC address, converting to and
 * from the domain MaintenanceData. Lookups copy the match out of a short-lived Realm before
 * following its maintenance link.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.data.model.MaintenanceInfo
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.extensions.save
import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject

class MaintenanceDataDaoImpl @Inject constructor(
) : MaintenanceDataDao {

    override suspend fun insertMaintenanceDataForDevice(
        maintenanceData: MaintenanceData,
        sanitizerDevice: SanitizerDevice
    ) {
        val savedDevice: KnownSanitizer? = Realm.getDefaultInstance().use {
            val sanitizerQuery = it.where(KnownSanitizer::class.java)
            sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
            val found = sanitizerQuery.findFirst()
            if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
        }

        // Maintenance data for a device with no KnownSanitizer row is dropped without error.
        if (savedDevice != null) {

            val maintID = savedDevice.maintenanceInfo?.id
            val newMaintInfo = MaintenanceInfo.fromMaintenanceData(maintenanceData)

            // Carrying over the existing id gives the new record the key of the one already
            // linked, rather than a fresh one.
            if (maintID != null) {
                newMaintInfo.id = maintID
            }
            //save it
            save(newMaintInfo)

            // The device row is saved again only on the first insert, when there was no link yet.
            if (savedDevice.maintenanceInfo == null) {
                savedDevice.maintenanceInfo = newMaintInfo
                save(savedDevice)
            }
        }
    }


    override suspend fun getMaintenanceForDevice(sanitizerDevice: SanitizerDevice): MaintenanceData? {

        val knownSanitizer: KnownSanitizer? = Realm.getDefaultInstance().use {
            val sanitizerQuery = it.where(KnownSanitizer::class.java)
            sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
            val found = sanitizerQuery.findFirst()
            if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
        }
        // Returns null for an unknown device and also for a known device with no maintenance
        // record.
        return knownSanitizer?.let{MaintenanceInfo.toMaintenanceData(it.maintenanceInfo ?: return null)}
    }
}
