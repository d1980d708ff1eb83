package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Starts waiting for the firmware brand reported by the device. */
internal fun FirmwareUpdaterImpl.VerifyFirmwareVersion.firmwareBrandAsync(scope: CoroutineScope): Deferred<String> =
    scope.async { waitForFirmwareBrand() }
