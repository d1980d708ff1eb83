/*
 * The phase after checksum verification is whatever getFinalVerifyChecksumResponse returns; this
 * function simply delegates to it.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase

suspend fun FirmwareUpdaterImpl.VerifyChecksum.verifyChecksumNextPhase(): FirmwareUpdaterInternalPhase = getFinalVerifyChecksumResponse()
