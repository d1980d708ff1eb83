package com.velnelin.cloud.industry4.messageQueue

/**
 * A persistent queue of messages per device.
 */
interface IMessageQueue<T> {
    /** Stores a message for the device; returns its row id. */
    fun insertQueueMessageItem(deviceId: String, queueMessageItem: T): Long
    fun deleteQueueMessageItem(id: Int)
    fun getAllQueuedMessageItem(): List<MessageQueueItem<T>>
    fun getQueuedMessageItemByDeviceID(deviceID: String): List<MessageQueueItem<T>>
    /** Items whose time to live has passed. */
    fun getExpiredMessageItem(deviceID: String): List<MessageQueueItem<T>>
    /** The devices that have queued items. */
    fun getInstrumentWithQueuedMessageItem(): List<String?>
}
