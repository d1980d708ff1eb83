/*
 * Base for the app's view models. Navigation requests, app-update notices and a finish-activity
 * flag are posted into LiveEvent fields and exposed as read-only LiveData. Activity status reports
 * are turned into resume and pause hooks that subclasses override.
 */
package com.velnelin.air2san.core.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.extensions.LiveEvent

abstract class BaseViewModel : ViewModel() {
    enum class ActivityStatus {
        Undef, Resumed, Paused
    }

    protected val _appUpdateLiveData: LiveEvent<AppUpdateModel> =
        LiveEvent()

    internal val appUpdateLiveData: LiveData<AppUpdateModel>
        get() = _appUpdateLiveData

    private val shouldFinishActivity: LiveEvent<Boolean> =
        LiveEvent()

    val getShouldFinishActivity: LiveData<Boolean> = shouldFinishActivity

    /**
     * Posts true into the stream exposed as getShouldFinishActivity.
     */
    protected fun shouldFinishParent() {
        shouldFinishActivity.postValue(true)
    }

    /**
     * internal LiveEvent for navigating to NavigationTarget
     */
    private val _navigationLiveData: LiveEvent<NavigationData> =
        LiveEvent()
    /**
     * Navigation events, posted by [navigateTo]
     */
    val navigationLiveData: LiveData<NavigationData> = _navigationLiveData

    /**
     * Packs the arguments into a NavigationData and posts it; requestCode defaults to 0, not null.
     */
    protected fun navigateTo(
        target: NavigationTarget,
        shouldFinishParent: Boolean = false,
        bundle: Bundle? = null,
        isClearTop: Boolean = false,
        isForResult: Boolean = false,
        requestCode: Int? = 0
    ) {
        _navigationLiveData.postValue(
            NavigationData(
                target = target,
                shouldFinishParent = shouldFinishParent,
                bundle = bundle,
                isForResult = isForResult,
                requestCode = requestCode,
                isClearTop = isClearTop
            )
        )
    }

    private var status = ActivityStatus.Undef

    /**
     * Acts only when the status changes, so a repeated Resumed or Paused report is ignored and
     * each hook runs once per transition. Switching to Undef records the status but calls neither
     * hook.
     */
    internal fun onActivityStatus(activityStatus: ActivityStatus) {
        if (activityStatus != status) {
            this.status = activityStatus
            if (this.status == ActivityStatus.Resumed) {
                onActivityResumed()
            } else if (this.status == ActivityStatus.Paused) {
                onActivityPaused()
            }
        }
    }

    open fun onActivityResumed() {}

    open fun onActivityPaused() {}
}
