package com.velnelin.standins

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * STAND-IN for the Play Store's in-app update service, which cannot be had here: the app-update
 * library's own FakeAppUpdateManager, told before each check what the store offers. The offer is the
 * setting (system property) [SETTING]: unset or "none" means no update; "available:<versionCode>" an
 * update that may be installed flexibly; "available:<versionCode>:immediate" one that may also be
 * installed at once.
 */
class PlayStoreStandIn(context: Context) : FakeAppUpdateManager(context) {

    override fun getAppUpdateInfo(): Task<AppUpdateInfo> {
        val offer = (System.getProperty(SETTING) ?: "none").split(":")
        if (offer[0] == "available" && offer.size > 1) {
            val type = if (offer.getOrNull(2) == "immediate") AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            setUpdateAvailable(offer[1].toInt(), type)
        } else {
            setUpdateNotAvailable()
        }
        return super.getAppUpdateInfo()
    }

    companion object {
        const val SETTING = "air2san.playStore.update"
    }
}
