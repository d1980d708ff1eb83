/*
 * Parses one BLE scan result through the service and records it with its device; results that
 * parse to null are skipped.
 */
package com.velnelin.air2san.core.data.service

import android.bluetooth.le.ScanResult

internal class OnScanResultHandler(
    private val impl: CommunicatorServiceImpl,
    private val result: ScanResult
) {
    suspend fun run() {
        val parseAdvertising = impl.parseAdvertising(this.result)
        if (parseAdvertising != null) {
            this.impl.addToList(parseAdvertising, this.result.device)
        }
    }
}
