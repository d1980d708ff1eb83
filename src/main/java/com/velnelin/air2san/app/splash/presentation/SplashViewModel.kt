/*
 * Drives the splash screen: when created, it starts a dealer database update and the safety
 * checks, and their handler either posts a failure status or calls moveOn. moveOn then asks for
 * the out-of-the-box status and navigates either to the main screen or to the setup screen that
 * matches the status. onCleared cancels the timer and the safety checks when the view model is
 * released.
 */
package com.velnelin.air2san.app.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.ootb.domain.model.OOTBStatus
import com.velnelin.air2san.app.splash.domain.model.SplashActivityStatus
import com.velnelin.air2san.app.splash.domain.usecase.CheckOOTBUseCase
import com.velnelin.air2san.app.splash.domain.usecase.SafetyNetChecksUseCase
import com.velnelin.air2san.app.splash.domain.usecase.TimerUseCase
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val timerUseCase: TimerUseCase,
    private val safetyNetChecksUseCase: SafetyNetChecksUseCase,
    private val checkOOTBUseCase: CheckOOTBUseCase,
    private val updateDBDealerUseCase: UpdateDBDealerUseCase) : BaseViewModel() {

    companion object {
        private const val TAG = "SplashViewModel"
    }

    /**
     * Only code in this module can write it, as SafetyChecksHandler does; the screen observes
     * statusObservable, which is the read-only view of the same data.
     */
    internal val _status: MutableLiveData<SplashActivityStatus> = MutableLiveData()
    internal val statusObservable: LiveData<SplashActivityStatus> get() = _status

    private val SPLASH_TIME = 3000L

    init {
        // updates the dealer database
        updateDBDealerUseCase(None())
        // the start-up checks keep the splash up for SPLASH_TIME; moveOn runs only when they pass
        safetyNetChecksUseCase(SPLASH_TIME, SafetyChecksHandler(this))
    }

    internal fun moveOn() {
        // Any status other than the three named ones falls through to the full
        // OutOfTheBoxActivity. An error is only logged, so the splash stays on screen with no
        // navigation.
        checkOOTBUseCase(
            None()
        ) { result ->
            if(result is Result.Success) {
                if(result.result == OOTBStatus.Completed) {
                    navigateTo(NavigationTarget.MainActivity, true)
                } else if(result.result == OOTBStatus.MissingLicense) {
                    // show the OOTB terms and conditions
                    navigateTo(NavigationTarget.OutOfTheBoxTOC, true)
                } else if(result.result == OOTBStatus.MissingPermission) {
                    // ask for the missing permission
                    navigateTo(NavigationTarget.OutOfTheBoxPermission, true)
                } else {
                    navigateTo(NavigationTarget.OutOfTheBoxActivity, true)
                }
            } else if(result is Result.Error) {
                AppLog.e(TAG, "Error while checking for out of the box status: %1\$s", result.error)
            }
        }
    }

    /**
     * Cancels the timer and the safety checks before the base cleanup. The dealer update and the
     * OOTB check are not cancelled here.
     */
    override fun onCleared() {
        timerUseCase.cancelOperation()
        safetyNetChecksUseCase.cancelOperation()
        super.onCleared()
    }
}
