package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.usecase.Result

/**
 * startProcedure and stopProcedure are not suspending. Progress and outcome are delivered only
 * through FirmwareUpdaterListener, so check isRunning before starting again.
 */
interface FirmwareUpdater {

    //region Firmware update status
    val isRunning: Boolean
    //endregion

    //region Firmware actions
    /**
     *  Start a update procedure, which requires the device firmware to be updated and the user to have already accepted to start the procedure
     *
     */
    fun startProcedure(): Result<Boolean>

    /**
     * Stop the procedure
     *
     */
    fun stopProcedure(): Result<Boolean>
    //endregion

    //region Listener
    fun addListener(listener: FirmwareUpdaterListener)
    fun removeListener(listener: FirmwareUpdaterListener)
    //endregion
}
