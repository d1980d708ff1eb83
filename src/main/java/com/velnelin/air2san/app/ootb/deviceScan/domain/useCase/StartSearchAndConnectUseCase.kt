/*
 * Starts scanning for a target device and connecting to it as a queued background use case by
 * passing the identifier to ScanAndConnectionHelper.beginProcess.
 */
package com.velnelin.air2san.app.ootb.deviceScan.domain.useCase

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class StartSearchAndConnectUseCase @Inject constructor(
  private val scanAndConnectionHelper: ScanAndConnectionHelper
) : QueuedUseCase<Boolean, String?>() {
  /**
   * A null identifier never reaches the helper and yields an InvalidTargetDevice error; otherwise
   * the helper's result is returned.
   */
  override suspend fun executeOnBackground(params: String?): Result<Boolean> =
    params?.let {
      scanAndConnectionHelper.beginProcess(it)
    } ?: Result.Error(CommunicationFailures.InvalidTargetDevice())
}
