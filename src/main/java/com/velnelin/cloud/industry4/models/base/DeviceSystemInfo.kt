/*
 * Holds a device's system description, which Moshi writes under short JSON keys. The constructor
 * is private, so callers outside the class build instances through the nested Builder. The Builder
 * starts with defaults for device type, platform and operating system. Its build() rejects a
 * missing OS version or language before passing every field on.
 */
package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.PlatformType

/**
 * The first four parameters have no default, so every construction must supply them.
 */
data class DeviceSystemInfo private constructor(
    @Json(name = "dt") var deviceType: String,
    @Json(name = "ptf") var platformType: PlatformType,
    @Json(name = "osv") var operativeSystemVersion: String,
    @Json(name = "lng") var language: String,
    @Json(name = "os") var operativeSystem: String = "Android",
    @Json(name = "hti") var ipAddress: String? = null,
    @Json(name = "vsw") var softwareVersion: String? = null,
    @Json(name = "lg") var softwareLogo: Int? = null,
    @Json(name = "cl") var softwareColor: Int? = null,
    @Json(name = "hk") var hardwareKey: String? = null,
    @Json(name = "sn") var serialNumber: String? = null
) {
    companion object {
        class Builder {
            var deviceType: String = "SMP"
            var platformType: PlatformType = PlatformType.Android
            /**
             * This is nullable so that build() can tell it was never set, even though the built
             * object requires it.
             */
            var operativeSystemVersion: String? = null
            var language: String? = null
            var operativeSystem: String = "Android"
            var ipAddress: String? = null
            var softwareVersion: String? = null
            var softwareLogo: Int? = null
            var softwareColor: Int? = null
            var hardwareKey: String? = null
            var serialNumber: String? = null

            @Throws(IllegalArgumentException::class)
            fun build(): DeviceSystemInfo {
                // Example: a Builder with language set but this left null throws here, before
                // language is checked.
                if (operativeSystemVersion == null) {
                    throw IllegalArgumentException("Operative system version cannot be null")
                }

                if (language == null) {
                    throw IllegalArgumentException("Language version cannot be null")
                }

                // The !! assertions cannot fail, because both nulls were rejected above. Smart
                // casts do not apply to these mutable properties.
                return DeviceSystemInfo(
                    deviceType,
                    platformType,
                    operativeSystemVersion!!,
                    language!!,
                    operativeSystem,
                    ipAddress,
                    softwareVersion,
                    softwareLogo,
                    softwareColor,
                    hardwareKey,
                    serialNumber
                )
            }
        }
    }
}
