package com.velnelin.cloud.core.mqttclient

/** Outcome of a publication requested by the library's user. */
abstract class TexaMessagingResponse {
    abstract fun onSuccessResponse()
    abstract fun onErrorResponse(exception: Exception)
}
