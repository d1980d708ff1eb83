/*
 * Wraps raw bytes received for a characteristic, flagged by whether they arrived through a
 * notification.
 */
package com.velnelin.air2san.core.domain.service

import java.util.UUID

/**
 * The payload is an array, so equals and hashCode are overridden to use its content.
 */
data class DataValue (
    val characteristicUUID: UUID,
    val payload: ByteArray,
    val fromNotification: Boolean
) {
    // Compares the payload by content instead of by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataValue

        if (characteristicUUID != other.characteristicUUID) return false
        if (!payload.contentEquals(other.payload)) return false
        if (fromNotification != other.fromNotification) return false

        return true
    }

    /**
     * Hashes the payload by content so two values whose arrays hold equal bytes hash alike,
     * matching equals.
     */
    override fun hashCode(): Int {
        var result = characteristicUUID.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + fromNotification.hashCode()
        return result
    }
}
