/*
 * Validates a sanitization start request and sends it to the device through the command interface,
 * running as a queued background use case. Any ongoing maintenance is cleared first. The
 * parameters are then checked, and the start command is sent with the current time. On success the
 * working parameters are reloaded, and that reload's result becomes the overall result.
 */
package com.velnelin.air2san.app.newProcedure.domain.usecase

import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.utils.logs.AppLog
import java.time.Instant
import javax.inject.Inject

class StartProcedureUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<Boolean, TargetSanificationData>() {

    override suspend fun executeOnBackground(params: TargetSanificationData): Result<Boolean> {
        // check maintenance
        val maintenanceData = sanitizerCommand.maintenanceData
        maintenanceData?.replacement?.let {
            if (it.contains(ComponentReplacement.MaintenanceOnGoing)) {
                // If clearing the ongoing maintenance fails, its error is returned at once and no
                // start is attempted.
                val ret = sanitizerCommand.resetOngoingMaintenance()
                if (ret !is Result.Success) return ret
            }
        }

        var validCommand = true
        // An undefined preset or ambient type always makes the request invalid, whatever the other
        // fields hold.
        if (params.sanificationPresetType == SanificationPresetType.Undefined ||
            params.ambientType == AmbientType.Undefined
        ) {
            validCommand = false
        }
        // Presets other than MaxPower need a nonzero ambient dimension, while MaxPower needs a
        // nonzero duration instead; for example, MaxPower with duration 0 is rejected even if a
        // dimension is set.
        if (params.sanificationPresetType != SanificationPresetType.MaxPower) {
            if (params.ambientDimension == null || params.ambientDimension == 0)
                validCommand = false
        }

        if (params.sanificationPresetType == SanificationPresetType.MaxPower) {
            if (params.sanificationDuration == null || params.sanificationDuration == 0L)
                validCommand = false
        }

        if (!validCommand) {
            AppLog.w(TAG, "Invalid start parameters: %1\$s", params)
            return Result.Error(CommunicationFailures.InvalidStartParameters())
        } else {
            // A null dimension is sent as 0, which validation allows only for MaxPower; the
            // duration is forwarded only for MaxPower and is 0 otherwise.
            val ret = sanitizerCommand.startProcedure(
                params.ambientType,
                params.ambientDimension ?: 0,
                Instant.now(),
                params.deferredStart,
                params.sanificationPresetType,
                if (params.sanificationPresetType == SanificationPresetType.MaxPower) params.sanificationDuration else 0L
            )
            // A failed reload is reported as the result even though the start command itself
            // succeeded.
            return if (ret is Result.Success) {
                sanitizerCommand.loadWorkingParameters()
            } else ret
        }
    }

    companion object {
        private const val TAG = "StartProcedureUseCase"
    }
}
