/*
 * Records and reads back two firmware versions of a known sanitizer, the main application and the
 * BTLE one, stored as strings on its KnownSanitizer row found by MAC address. Writes use
 * FirmwareVersion.toString and reads parse with FirmwareVersion.fromString, so a stored value
 * reads back only if those two agree.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.data.model.KnownSanitizer
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao
import com.velnelin.air2san.extensions.save
import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject

class FirmwareVersionDaoImpl @Inject constructor(
) : FirmwareVersionDao {


    /**
     * Nothing is written when the device has no KnownSanitizer row; otherwise both version fields
     * are overwritten together on the detached copy and then saved.
     */
    override fun addFirmwareInfoToDevice(
        sanitizerDevice: SanitizerDevice,
        mainAppFw: FirmwareVersion,
        btleFW: FirmwareVersion
    ) {
        val sanitizer: KnownSanitizer? = Realm.getDefaultInstance().use {
            val sanitizerQuery = it.where(KnownSanitizer::class.java)
            sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
            val found = sanitizerQuery.findFirst()
            if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
        }
        sanitizer?.also {
            it.mainFWVersion = mainAppFw.toString()
            it.btleFWVersion = btleFW.toString()
            save(it)
        }

    }

    /**
     *
     * @param sanitizerDevice SanitizerDevice
     * @return FirmwareVersion, or null if none is stored
     */
    override fun getBTLEFirmwareVersionForDevice(sanitizerDevice: SanitizerDevice): FirmwareVersion? {
        val btleFW: String? =
            Realm.getDefaultInstance().use {
                val sanitizerQuery = it.where(KnownSanitizer::class.java)
                sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
                val found = sanitizerQuery.findFirst()
                val sanitizer: KnownSanitizer? =
                    if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
                // Only the string leaves the use block, and it is parsed after the Realm is
                // closed; null means an unknown device or no stored BTLE version.
                sanitizer?.btleFWVersion
            }
        return btleFW?.let { FirmwareVersion.fromString(it) }

    }

    override fun getMainAppFWVersionForDevice(sanitizerDevice: SanitizerDevice): FirmwareVersion? {
        val mainFW: String? =
            Realm.getDefaultInstance().use {
                val sanitizerQuery = it.where(KnownSanitizer::class.java)
                sanitizerQuery.equalTo("macAddress", sanitizerDevice.deviceMacAddress)
                val found = sanitizerQuery.findFirst()
                val sanitizer: KnownSanitizer? =
                    if (found != null && RealmObject.isValid(found)) it.copyFromRealm(found) else null
                // Same lookup as the BTLE read; null means either no matching device or no main
                // version recorded.
                sanitizer?.mainFWVersion
            }

        return mainFW?.let { FirmwareVersion.fromString(it) }

    }

}
