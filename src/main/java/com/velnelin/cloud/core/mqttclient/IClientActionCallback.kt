package com.velnelin.cloud.core.mqttclient

/** Outcome of one asynchronous [IClient] action. */
interface IClientActionCallback {
    fun onSuccess(client: IClient)
    fun onFailure(client: IClient, exception: Exception)
}
