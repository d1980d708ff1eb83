/*
 * Suspends until waitForCommandResponse yields the DataValue replying to the command.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.DataValue

private suspend fun FirmwareUpdaterImpl.WriteData.waitForResponse(): DataValue {
    return this.waitForCommandResponse()
}
