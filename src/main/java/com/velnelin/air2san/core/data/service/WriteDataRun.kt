/*
 * Runs a WriteData operation by delegating entirely to its generateCommand.
 */
package com.velnelin.air2san.core.data.service

internal suspend fun FirmwareUpdaterImpl.WriteData.runWriteData() {
    this.generateCommand()
}
