/*
 * Records a sale of the currently connected device to the given company: it takes that device's
 * name from the communicator service and sends it with the company info through the service API
 * repository, returning true.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidTargetDevice
import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class SellDeviceToServiceCodeUseCase @Inject constructor(

    private val communicatorService: CommunicatorService,
    private val serviceApiRepository: ServiceApiRepository

) :  ApiBaseUseCase<Boolean, CompanyInfo>() {

    override suspend fun executeOnBackground(params: CompanyInfo): Result<Boolean> {

        // With no connected device there is no name to send, so it fails with InvalidTargetDevice
        // before calling the repository.
        if(communicatorService.currentDevice == null)
            return Result.Error(InvalidTargetDevice())

        val deviceName = communicatorService.currentDevice!!.deviceName

        serviceApiRepository.sellDeviceToClient(deviceName,params)

        return Result.Success(true)
    }
}
