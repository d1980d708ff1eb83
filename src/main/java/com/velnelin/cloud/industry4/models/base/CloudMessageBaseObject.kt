package com.velnelin.cloud.industry4.models.base

import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * Base of every payload a device sends under "data" of a [DevicePayloadMessage]; the message
 * header copies these four values from it.
 */
abstract class CloudMessageBaseObject {
    abstract val payloadType: PayloadType
    abstract val messageType: MessageType
    /** Creation time of the content, in epoch milliseconds. */
    abstract val generationDate: Long
    /** Version of the payload's data model. */
    abstract val version: String
}
