/*
 * Maps the safety-check result to the next splash step: OK continues through moveOn, and any other
 * code or error is posted with postValue to the view model's status LiveData, which this handler
 * writes directly.
 */
package com.velnelin.air2san.app.splash.presentation

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.model.SplashActivityStatus
import com.velnelin.air2san.app.splash.domain.model.SplashStatus
import com.velnelin.air2san.core.exception.InternetConnectionError
import com.velnelin.air2san.core.usecase.Result

internal class SafetyChecksHandler(private val model: SplashViewModel) : (Result<SafetyCodes>) -> Unit {

    override fun invoke(result: Result<SafetyCodes>) {
        if(result is Result.Success) {
            if(result.result == SafetyCodes.OK) {
                model.moveOn()
            } else {
                model._status.postValue(SplashActivityStatus(SplashStatus.SafetyFailure, result.result))
            }
        } else if(result is Result.Error) {
            // A lost connection gets its own status; every other error is reported as a safety
            // failure with GENERIC_ERROR.
            if(result.error is InternetConnectionError) {
                model._status.postValue(SplashActivityStatus(SplashStatus.NoInternetException))
            } else {
                model._status.postValue(SplashActivityStatus(SplashStatus.SafetyFailure, SafetyCodes.GENERIC_ERROR))
            }
        }
    }
}
