/*
 * Stops the scan and connection process as a queued background use case; it takes no parameters
 * and delegates to ScanAndConnectionHelper.
 */
package com.velnelin.air2san.app.ootb.deviceScan.domain.useCase

import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class StopSearchAndConnectUseCase @Inject constructor(
  private val scanAndConnectionHelper: ScanAndConnectionHelper
) : QueuedUseCase<Boolean, None>() {
  /**
   * Returns the helper's stopProcess result unchanged and adds no error handling of its own.
   */
  override suspend fun executeOnBackground(params: None): Result<Boolean> =
    scanAndConnectionHelper.stopProcess()

}
