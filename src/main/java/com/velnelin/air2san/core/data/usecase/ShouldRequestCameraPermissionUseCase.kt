/*
 * Reports, as a queued use case, a Boolean derived from the verifier's camera permission list.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class ShouldRequestCameraPermissionUseCase @Inject constructor(
    private val permissionVerifier: PermissionVerifier
) : QueuedUseCase<Boolean, None>() {

    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        val permissions = permissionVerifier.cameraPermissionList
        // A null or empty list yields Success(true); a list with one or more entries yields
        // Success(false).
        return Result.Success(permissions == null || permissions.isEmpty())
    }
}
