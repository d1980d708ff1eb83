/*
 * Lists the states of an info flow: loading, disconnection, network and service failures, saving,
 * unlocking, firmware upgrade and exit.
 */
package com.velnelin.air2san.app.ootb.domain.model

enum class InfoStatus{
    Undefined,
    Loading,
    LoadingCompleted,

    DeviceDisconnected,

    NoInternet,
    NoInternetRetrySell,
    ServiceFailure,

    Saving,
    SaveFailed,
    SaveCompleted,

    Unlocking,
    SaveCompletedFWUpgrade,

    ExitOOTB,
    NavigateUP
}
