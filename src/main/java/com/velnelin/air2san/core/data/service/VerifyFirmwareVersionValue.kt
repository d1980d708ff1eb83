package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.FirmwareVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Starts waiting for the firmware version reported by the device. */
internal fun FirmwareUpdaterImpl.VerifyFirmwareVersion.firmwareVersionAsync(scope: CoroutineScope): Deferred<FirmwareVersion> =
    scope.async { waitForFirmwareVersion() }
