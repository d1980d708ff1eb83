package com.velnelin.air2san.industry4.manager

import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice

/**
 * Industry 4.0 App Manager
 *
 */

interface Industry4Manager {

    /**
     * Sends the data of the last session run by the passed sanitizer device
     */
    suspend fun sendLastSessionStatus(sanitizerDevice: SanitizerDevice, lastSession: LastSession, sanificationData: SanificationData)

    /**
     * Sends the data of the last session for a VEHICLE report run by the passed sanitizer device
     */
    suspend fun sendVehicleSanificationReport(
        sanitizerDevice: SanitizerDevice,
        lastSession: LastSession,
        vehiclePlate: String,
        brand: String? = null,
        model: String? = null,
        client: String? = null,
        sanificationData: SanificationData)

    /**
     * Sends the data of the last session for a ROOM report run by the passed sanitizer device
     */
    suspend fun sendRoomSanificationReport(
        sanitizerDevice: SanitizerDevice,
        lastSession: LastSession,
        client: String,
        ambientDescription: String,
        roomNumber: String? = null,
        sanificationData: SanificationData)

}
