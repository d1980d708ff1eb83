/*
 * Holds one queued row: its database id, owning device, decoded payload and timestamp.
 */
package com.velnelin.cloud.industry4.messageQueue

data class MessageQueueItem<T>(
    val id: Int,
    val deviceID: String,
    val payloadMessage: T,
    val timestamp: Long
) {
    /**
     * A ByteArray payload prints as an array reference, not its contents.
     */
    override fun toString(): String {
        return "TexaMessagingQueue{" +
            "id='" + id + '\'' +
            ", deviceID= '" + deviceID + '\'' +
            ", payload= '" + payloadMessage + '\'' +
            ", timestamp= " + timestamp +
            '}'
    }
}
