/*
 * Reports a replaced ozone tube or ozone sensor to the service server, then resets the matching
 * part on the connected sanitizer. The server timestamp is fetched first and used both as the
 * replacement date and as the argument to the device reset. Stored credentials and a current
 * device are required. If the timestamp, the credentials or the device is missing, the call
 * returns an error before anything is sent. Otherwise the result comes from the reset or from
 * loadMaintenanceData.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.usecase

import com.velnelin.air2san.app.maintenanceReplacement.domain.failures.MissingCredentialsFailure
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementTarget
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementType
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidTargetDevice
import com.velnelin.air2san.core.data.failure.InvalidServiceCodeInstant
import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.repository.ReplaceableParts
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.CredentialHolder
import javax.inject.Inject

class ValidateSanificatorReplacementPartUseCase
@Inject
constructor
    (private val serviceApiRepository: ServiceApiRepository,
     private val communicatorService: CommunicatorService,
     private val sanitizerCommand: AIR2SanCommandInterface) :

    ApiBaseUseCase<Boolean, ReplacementTarget>() {

    override suspend fun executeOnBackground(params: ReplacementTarget): Result<Boolean> {
        // Checks run in order (timestamp, credentials, device), so the first one missing decides
        // which failure is returned.
        val currentCode =
            serviceApiRepository.getServerTimestamp()
        ?: return Result.Error(InvalidServiceCodeInstant())

        val credentials = CredentialHolder.getStoredCredentials() ?: return Result.Error(MissingCredentialsFailure())

        if(communicatorService.currentDevice == null) return Result.Error(InvalidTargetDevice())

        val replacementType = when(params.replacementType){
            ReplacementType.OzoneSensor -> ReplaceableParts.OzoneSensor
            ReplacementType.OzoneTube -> ReplaceableParts.OzoneTube
        }

        // The device's deviceName is sent as its serial number, and the same timestamp is sent as
        // the replacement date.
        serviceApiRepository.setReplacementReplaced(
            dealerCredentials = credentials,
            deviceSerialNumber = communicatorService.currentDevice!!.deviceName,
            replacementDate =  currentCode,
            replacementSerial = params.replacementSerialNumber,
            part =  replacementType
        )
        // Only an error from the reset stops the flow. A success falls through, and the result
        // becomes whatever loadMaintenanceData returns.
        val resetResult = when(replacementType){
            ReplaceableParts.OzoneSensor -> sanitizerCommand.resetOzoneSensor(currentCode)
            ReplaceableParts.OzoneTube -> sanitizerCommand.resetOzoneTube(currentCode)
        }

        if(resetResult is Result.Error){
            return resetResult
        }
        return sanitizerCommand.loadMaintenanceData()
    }

}
