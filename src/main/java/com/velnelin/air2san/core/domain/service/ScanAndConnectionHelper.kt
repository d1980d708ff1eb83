/*
 * Searches for a device by target name and connects to it, exposing progress as a HelperStatus and
 * notifying registered listeners of status changes.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.usecase.Result

interface ScanAndConnectionHelper {
    val status: HelperStatus
    val isAvailable: Boolean

    /**
     * The timeout defaults to null, so callers may omit it.
     */
    fun beginProcess(targetDeviceName: String, scanTimeoutMilliseconds: Long? = null): Result<Boolean>
    fun stopProcess(): Result<Boolean>

    fun addListener(listener: ScanAndConnectionHelperListener)
    fun removeListener(listener: ScanAndConnectionHelperListener)
}
