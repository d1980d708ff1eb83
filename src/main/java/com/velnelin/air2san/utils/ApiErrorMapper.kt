/*
 * Turns KO message strings returned by the server API into string resource IDs for display. Keys
 * must match exactly, and any unknown message is logged and mapped to a generic error string.
 */
package com.velnelin.air2san.utils

import androidx.annotation.StringRes
import com.velnelin.air2san.R
import com.velnelin.air2san.utils.logs.AppLog

object ApiErrorMapper {

    private val errorMap = HashMap<String, Int>()

    /**
     * The map is filled once when the object is first used and is never changed afterwards.
     */
    init {
        errorMap["KO_INSTRUMENT-SERIAL_NUMBER_NOT_FOUND"] = R.string.API_KO_INSTRUMENT_SERIAL_NUMBER_NOT_FOUND
        errorMap["KO_INSTRUMENT_INCOMPATIBLE"] = R.string.API_KO_INSTRUMENT_INCOMPATIBLE
        errorMap["KO_CONSUMABLE_WRONG_SERIAL_NUMBER"] = R.string.API_KO_CONSUMABLE_WRONG_SERIAL_NUMBER
        errorMap["KO_CONSUMABLE_ALREADY_IN_USE_ON_DIFFERENT_INSTRUMENT"] = R.string.API_KO_CONSUMABLE_ALREADY_IN_USE_ON_DIFFERENT_INSTRUMENT
        errorMap["KO_CONSUMABLE_ALREADY_USED"] = R.string.API_KO_CONSUMABLE_ALREADY_USED
    }

    @StringRes
    fun getErrorCode(koMessage: String): Int {
        // The !! cannot throw here, since the key was just checked and only non-null Ints are
        // stored. A message that is not in the map falls through to API_KO_GENERIC_ERROR.
        return if (errorMap.containsKey(koMessage)) {
            errorMap[koMessage]!!
        } else {
            AppLog.e("ApiErrorMapper", "Unexpected KO message: $koMessage")
            R.string.API_KO_GENERIC_ERROR
        }
    }

}
