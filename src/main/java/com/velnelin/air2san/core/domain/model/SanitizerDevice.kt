/*
 * Describes one sanitizer device: its name, MAC address, connection and activation flags, working
 * mode, optional working parameters and firmware versions. Equality and hashing cover every
 * constructor field. The companion supplies two DiffUtil callbacks for RecyclerView lists. Both
 * treat entries with the same MAC address as the same item, but they differ in which fields count
 * as a content change: the working list redraws on session progress, and the idle list ignores it.
 */
package com.velnelin.air2san.core.domain.model

import androidx.recyclerview.widget.DiffUtil

data class SanitizerDevice(
    val deviceName: String,
    val deviceMacAddress: String,
    val isInBootloader: Boolean = false,
    val isKnown: Boolean = false,
    val isAvailable: Boolean = false,
    val isActivated: Boolean = false,
    val deviceStatus: DeviceWorkingMode = DeviceWorkingMode.Undefined,
    val workingParameters: WorkingParameters? = null,
    val mainAppFWVersion: String? = null,
    val btleFWVersion: String? = null
)  {

    /**
     * Compares each constructor field and stops at the first mismatch. A field added to the
     * constructor must also be added here and in hashCode, or two devices that differ only in that
     * field would compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SanitizerDevice

        if (deviceName != other.deviceName) return false
        if (deviceMacAddress != other.deviceMacAddress) return false
        if (isInBootloader != other.isInBootloader) return false
        if (isKnown != other.isKnown) return false
        if (isAvailable != other.isAvailable) return false
        if (isActivated != other.isActivated) return false
        if (deviceStatus != other.deviceStatus) return false
        if (workingParameters != other.workingParameters) return false
        if (mainAppFWVersion != other.mainAppFWVersion) return false
        if (btleFWVersion != other.btleFWVersion) return false

        return true
    }

    /**
     * Folds each field into the result with the multiplier 31. A null nullable field contributes
     * 0, so a device with no parameters or firmware versions still hashes consistently with
     * equals.
     */
    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = 31 * result + deviceMacAddress.hashCode()
        result = 31 * result + isInBootloader.hashCode()
        result = 31 * result + isKnown.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isActivated.hashCode()
        result = 31 * result + deviceStatus.hashCode()
        result = 31 * result + (workingParameters?.hashCode() ?: 0)
        result = 31 * result + (mainAppFWVersion?.hashCode() ?: 0)
        result = 31 * result + (btleFWVersion?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Used where devices are working. Besides MAC address, name, isKnown and isActivated, it
         * compares the mode and the session progress. A change in isInBootloader, isAvailable or
         * either firmware version never triggers a rebind.
         */
        val SanitizerWorkingDiffCallback: DiffUtil.ItemCallback<SanitizerDevice> = object : DiffUtil.ItemCallback<SanitizerDevice>() {

            override fun areItemsTheSame(oldItem: SanitizerDevice, newItem: SanitizerDevice): Boolean {
                return oldItem.deviceMacAddress == newItem.deviceMacAddress
            }

            override fun areContentsTheSame(oldItem: SanitizerDevice, newItem: SanitizerDevice): Boolean {
                // Parameters are ignored when the old mode is OxGenModeCancellable. Otherwise both
                // must be non-null with equal estimatedSanificationDuration and
                // sessionElapsedTimeInSeconds, or both must be null. For example, 40 versus 41
                // elapsed seconds redraws the row, and null against non-null counts as changed.
                return oldItem.deviceMacAddress == newItem.deviceMacAddress &&
                        oldItem.deviceName == newItem.deviceName &&
                        oldItem.isKnown == newItem.isKnown &&
                        oldItem.isActivated == newItem.isActivated &&
                        oldItem.deviceStatus == newItem.deviceStatus &&
                        ((oldItem.deviceStatus == DeviceWorkingMode.OxGenModeCancellable) ||
                                ((oldItem.workingParameters != null && newItem.workingParameters != null &&
                                        oldItem.workingParameters.estimatedSanificationDuration == newItem.workingParameters.estimatedSanificationDuration &&
                                        oldItem.workingParameters.sessionElapsedTimeInSeconds == newItem.workingParameters.sessionElapsedTimeInSeconds) ||
                                        (oldItem.workingParameters == null && newItem.workingParameters == null)))
            }
        }

        /**
         * Used where devices are idle. Only MAC address, name and isKnown count, so a change of
         * mode, parameters or other flags leaves the row untouched.
         */
        val SanitizerIdleDiffCallback: DiffUtil.ItemCallback<SanitizerDevice> = object : DiffUtil.ItemCallback<SanitizerDevice>() {

            override fun areItemsTheSame(oldItem: SanitizerDevice, newItem: SanitizerDevice): Boolean {
                return oldItem.deviceMacAddress == newItem.deviceMacAddress
            }

            override fun areContentsTheSame(oldItem: SanitizerDevice, newItem: SanitizerDevice): Boolean {
                return oldItem.deviceMacAddress == newItem.deviceMacAddress &&
                        oldItem.deviceName == newItem.deviceName &&
                        oldItem.isKnown == newItem.isKnown
            }
        }
    }

}
