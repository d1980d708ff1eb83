/*
 * Shared constants: intent extra keys, worker input keys, maintenance thresholds, program
 * dimension limits, request codes, sensor sentinel values and text placeholder tokens.
 */
package com.velnelin.air2san.utils

object Constants {

    const val EXTRA_DEVICE_MAC = "EXTRA_DEVICE_MAC"

    const val EXTRA_IS_FORCE_STOP = "EXTRA_IS_FORCE_STOP"
    const val EXTRA_AUTO_CLOSE_AND_DISCONNECT = "EXTRA_AUTO_CLOSE_AND_DISCONNECT"
    const val EXTRA_IS_FROM_SETTINGS = "EXTRA_IS_FROM_SETTINGS"
    const val EXTRA_REPLACEMENT_TYPE = "EXTRA_REPLACEMENT_TYPE"
    const val EXTRA_SANIFICATION_TARGET_DATA = "EXTRA_SANIFICATION_TARGET_DATA"
    const val EXTRA_HAS_RESCHEDULED_PROCEDURE = "EXTRA_HAS_RESCHEDULED_PROCEDURE"
    const val EXTRA_UPDATE_AUTOSTART = "EXTRA_UPDATE_AUTOSTART"
    const val EXTRA_GDPR_URL = "EXTRA_GDPR_URL"


    /**
     * Values passed under EXTRA_REPLACEMENT_TYPE. Each one must stay distinct so the receiver can
     * tell the two replacements apart.
     */
    const val REPLACEMENT_TYPE_OZONE_TUBE = 2
    const val REPLACEMENT_TYPE_OZONE_SENSOR = 1

    /**
     * Input data keys for a background worker. WORKER_TTL_EXPIRATION_MS is 30 × 60 × 1000 =
     * 1,800,000 ms.
     */
    const val WORKER_PARAM_SANITATION_DURATION = "SANITATION_DURATION"
    const val WORKER_PARAM_SANITIZER_SERIAL = "SANITIZER_SERIAL"
    const val WORKER_PARAM_TTL = "WORKER_TTL"
    const val WORKER_TTL_EXPIRATION_MS: Long = 1800000 // 30 minutes

    /**
     * Each maintenance threshold sits below its maximum: for example, 450 of 500 cycles, which
     * leaves 50 cycles of warning.
     */
    const val CATALYST_MAX_CYCLES = 500
    const val CATALYST_MAINTENANCE_CYCLES = 450
    const val HEPA_FILTER_MAX_CYCLES = 500
    const val HEPA_FILTER_MAINTENANCE_CYCLES = 450
    const val OZONE_SENSOR_MAINTENANCE_DAYS = 31L
    const val OZONE_TUBE_MAINTENANCE_SECONDS = 360000 // 100 h

    /**
     * Pairs of lower and upper bounds, in the same units for each pair. Each lower value must not
     * exceed its upper value.
     */
    const val MAX_POWER_PROGRAM_LOWER_LIMIT = 5
    const val MAX_POWER_PROGRAM_UPPER_LIMIT = 120
    const val BIG_ROOM_DIMENSION_LOWER_LIMIT = 95
    const val BIG_ROOM_DIMENSION_UPPER_LIMIT = 120
    const val BIG_VEHICLE_DIMENSION_LOWER_LIMIT = 12
    const val BIG_VEHICLE_DIMENSION_UPPER_LIMIT = 120

    /**
     * 60 × 60 × 1000 = 3,600,000 ms, which is one hour.
     */
    const val GDPR_DELAY = 60 * 60 * 1000L
    const val GDPR_DEVICE_CHECK_KEY = "GDPR_"
    const val GDPR_PREFS = "GDPR_PREFS"

    const val LICENSE_VERSION = 1

    const val MANUAL_URL = "https://www.vendor.example/owner-manual"
    const val MY_TEXA_URL = "https://portal.example/"

    const val FIRMWARE_FILE_EXTENSION = ".cyacd"

    /**
     * Activity request codes 101, 104 and 103 are different, so returned results can be matched to
     * the request that made them.
     */
    const val FWUPGRADE_REQUEST = 101
    const val APP_UPDATE_REQUEST = 104
    const val REPORT_ACTIVITY_REQUEST_CODE = 103

    const val ERROR_CODE_CONNECTION_DROPPED = 5

    /**
     * Sentinel readings that mark a sample as invalid. Check for them before using a measured
     * value.
     */
    const val OZONE_INVALID_VALUE = 0xFFFF
    const val TEMPERATURE_INVALID_VALUE = 1400
    const val HUMIDITY_INVALID_VALUE = 200

    /**
     * Tokens used to mark placeholders inside text.
     */
    const val STRING_PLACE_HOLDER = "_S"
    const val NUMBER_PLACE_HOLDER = "_N"
    const val PERCENT_PLACE_HOLDER = "_P%"
    const val CLOSE_PLACE_HOLDER = "_"

}
