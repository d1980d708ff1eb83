package com.velnelin.cloud.core.mqttclient

import org.eclipse.paho.client.mqttv3.MqttException

/**
 * Failure of a client action. [errorCode] is [AUTHENTICATION_ERROR] when the server refused the
 * credentials, otherwise the MQTT client's reason code.
 */
class ClientException(cause: Throwable) : Exception(cause.message, cause) {
    val errorCode: Int = when ((cause as? MqttException)?.reasonCode) {
        MqttException.REASON_CODE_FAILED_AUTHENTICATION.toInt(),
        MqttException.REASON_CODE_NOT_AUTHORIZED.toInt() -> AUTHENTICATION_ERROR
        null -> MqttException.REASON_CODE_CLIENT_EXCEPTION.toInt()
        else -> cause.reasonCode
    }

    companion object {
        const val AUTHENTICATION_ERROR = 7
    }
}
