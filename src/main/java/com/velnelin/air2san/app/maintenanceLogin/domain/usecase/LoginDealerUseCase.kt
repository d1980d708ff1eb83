/*
 * Turns a username and password into dealer credentials by asking the service API repository for
 * an authorization for that pair. Whatever the repository returns is wrapped as a success.
 */
package com.velnelin.air2san.app.maintenanceLogin.domain.usecase

import com.velnelin.air2san.core.data.model.api.CredentialInfo
import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.DealerCredentials
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.usecase.Result

import javax.inject.Inject

class LoginDealerUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository
) : ApiBaseUseCase<DealerCredentials, CredentialInfo>() {

    /**
     * This method never builds a Result.Error itself. Any exception thrown by getAuthorization
     * leaves this method unhandled.
     */
    override suspend fun executeOnBackground(params: CredentialInfo): Result<DealerCredentials> {
        return Result.Success(
            serviceApiRepository.getAuthorization(
                params.username,
                params.password
            )
        )
    }
}
