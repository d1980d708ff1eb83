/*
 * Realm model for a sanitizer device the app has recorded, keyed by MAC address, with optional
 * links to owner, dealer, sensor data and maintenance records. The companion holds column-name
 * constants for string-based Realm queries and a DiffUtil callback for list adapters. It also
 * holds mappers between this model and the domain SanitizerDevice. These mappers carry only the
 * scalar device fields, so the linked records do not pass through a round trip.
 */
package com.velnelin.air2san.core.data.model

import androidx.recyclerview.widget.DiffUtil
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class KnownSanitizer() : RealmObject() {
    @PrimaryKey
    @Index
    var macAddress: String = ""
    var deviceName: String = ""

    /**
     * These are links to other Realm objects, and null means no linked record.
     */
    var owner: WorkshopInfo? = null
    var dealer: DealerObjRealm? = null
    var deviceActivated: Boolean = false
    var sanificationSensorDataObjRealm: SanificationSensorDataObjRealm? = null

    var mainFWVersion : String? = null
    var btleFWVersion: String? = null

    var maintenanceInfo: MaintenanceInfo? = null

    companion object {
        const val TABLE_NAME = "KnownSanitizer"
        const val MAC_ADDRESS_COLUMN = "macAddress"
        const val DEVICE_NAME_COLUMN = "deviceName"
        const val MAIN_FW_VERSION_FIELD = "mainFWVersion"
        const val OWNER_FIELD = "owner"
        const val DEALER_FIELD = "dealer"
        const val DEVICE_ACTIVATED_FIELD = "deviceActivated"
        const val SENSORY_DATA_FIELD = "sanificationSensorDataObjRealm"
        const val BTLE_FW_VERSION_FIELD = "btleFWVersion"
        const val DEVICE_MAINTENANCE_INFO_FIELD = "maintenanceInfo"

        /**
         * Rows are matched by MAC address. Contents compare only MAC and name, so changes to
         * firmware versions, activation or linked data do not rebind a row.
         */
        val KnownSanitizerDiffCallback: DiffUtil.ItemCallback<KnownSanitizer> =
            object : DiffUtil.ItemCallback<KnownSanitizer>() {

                override fun areItemsTheSame(oldItem: KnownSanitizer, newItem: KnownSanitizer): Boolean {
                    return oldItem.macAddress == newItem.macAddress
                }

                override fun areContentsTheSame(
                    oldItem: KnownSanitizer,
                    newItem: KnownSanitizer
                ): Boolean {
                    return oldItem.macAddress == newItem.macAddress &&
                            oldItem.deviceName == newItem.deviceName
                }
            }

        /**
         * Copies name, MAC, both firmware versions and activation. Owner, dealer, sensor data and
         * maintenance info are dropped.
         */
        fun toSanitizerDevice(knownSanitizer: KnownSanitizer): SanitizerDevice {
            return SanitizerDevice(
                deviceName = knownSanitizer.deviceName,
                deviceMacAddress = knownSanitizer.macAddress,
                mainAppFWVersion = knownSanitizer.mainFWVersion,
                btleFWVersion = knownSanitizer.btleFWVersion,
                isActivated = knownSanitizer.deviceActivated
            )
        }

        /**
         * Returns an unmanaged object whose owner, dealer, sensor data and maintenance links are
         * null.
         */
        fun fromSanitizerDevice(sanitizer: SanitizerDevice): KnownSanitizer {
            return KnownSanitizer().apply {
                macAddress = sanitizer.deviceMacAddress
                deviceName = sanitizer.deviceName
                btleFWVersion = sanitizer.btleFWVersion
                mainFWVersion = sanitizer.mainAppFWVersion
                deviceActivated = sanitizer.isActivated
            }
        }
    }
}
