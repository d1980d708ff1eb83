package com.velnelin.cloud.core.mqttclient

/** A payload to send, with the sequence it belongs to. */
class Message(val sequence: TWSConstants, val payload: ByteArray)

/** Publishes [message] on [topic], at least once when no [qos] is given. */
fun IClient.sendMessage(topic: String, message: Message, qos: MqttQOS?, callback: IClientActionCallback) =
    publishAsync(topic, message.payload, qos ?: MqttQOS.AtLeastOnce, false, false, callback)
