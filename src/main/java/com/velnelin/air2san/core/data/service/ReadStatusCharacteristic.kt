/*
 * Requests a read of the Status characteristic through the service's generic read path.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic

internal suspend fun CommunicatorServiceImpl.readStatusCharacteristic() {
    readValue(characteristic = AIR2SanCharacteristic.Status)
}
