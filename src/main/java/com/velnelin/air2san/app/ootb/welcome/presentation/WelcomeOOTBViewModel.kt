/*
 * Drives the welcome screen. beginConfiguration chooses the next setup screen from the license and
 * permission state, and startServiceMode goes to the maintenance login. Every resume checks again
 * for an app update. All moves between screens go through the inherited navigateTo, and both use
 * cases report back through callbacks.
 */
package com.velnelin.air2san.app.ootb.welcome.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.data.usecase.CheckAppUpdateUseCase
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class WelcomeOOTBViewModel @Inject constructor(
    private val checkLicenseAcceptedUseCase: CheckLicenseAcceptedUseCase,
    private val permissionVerifier: PermissionVerifier,
    private val appUpdateUseCase: CheckAppUpdateUseCase
) : BaseViewModel() {

    /**
     * Each read builds a new LiveData that holds a fixed version string.
     */
    val appVersion: LiveData<String>
        get() = MutableLiveData("1.6.1 (66)")

    companion object {
        private const val TAG = "WelcomeOOTBViewModel"
    }

    fun beginConfiguration() {
        // The license is accepted and a permission is still needed: go to the permission screen.
        // It is accepted and none is needed: go to pairing. A false result or any error: go to the
        // terms screen.
        checkLicenseAcceptedUseCase(None()) { result ->
            if (result is Result.Success && result.result)
                if (permissionVerifier.shouldAskForPermission())
                    navigateTo(NavigationTarget.OutOfTheBoxPermission)
                else
                    navigateTo(NavigationTarget.OutOfTheBoxPairNewDevice)
            else navigateTo(NavigationTarget.OutOfTheBoxTOC)
        }
    }

    fun startServiceMode() = navigateTo(NavigationTarget.MaintenanceLogin)

    override fun onActivityResumed() {
        super.onActivityResumed()

        // Runs on every resume. A success is posted to the inherited update LiveData, and an error
        // is only logged.
        appUpdateUseCase(None()) { result ->
            when (result) {
                is Result.Success -> {
                    _appUpdateLiveData.value = result.result
                }
                is Result.Error -> AppLog.e(TAG, "Error while checking app Update %1\$s", result.error)
            }
        }
    }
}
