/*
 * Maps a device working mode to its localized phase label. Both oxygen-generation modes share one
 * string, and any other mode returns an empty string.
 */
package com.velnelin.air2san.extensions

import android.content.Context
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode

@Suppress("DEPRECATION")
fun DeviceWorkingMode.getDescriptiveString(context: Context): String {
    return when (this) {
        DeviceWorkingMode.OzoneGenMode -> context.getString(R.string.phase_ozone_gen)
        DeviceWorkingMode.OzoneWaitMode -> context.getString(R.string.phase_ozone_wait)
        DeviceWorkingMode.OxGenMode,
        DeviceWorkingMode.OxGenModeCancellable,
        -> context.getString(R.string.phase_oxygen_gen)
        DeviceWorkingMode.AutoCheckMode -> context.getString(R.string.phase_autocheck)
        else -> ""
    }
}
