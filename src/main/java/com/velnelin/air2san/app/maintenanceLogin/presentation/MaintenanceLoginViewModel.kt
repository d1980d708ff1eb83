/*
 * Checks that a username and password were entered and flags each empty field separately. When
 * both are present, it runs the dealer login use case. A success stores the returned credentials
 * and navigates to the maintenance scan target. A failure is logged and turned into a user-facing
 * message chosen by error type, and the activity shows that message.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceLogin.domain.usecase.LoginDealerUseCase
import com.velnelin.air2san.core.data.failure.ApiFailure
import com.velnelin.air2san.core.data.model.api.CredentialInfo
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.exception.InternetConnectionError
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.CredentialHolder
import com.velnelin.air2san.utils.logs.AppLog

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class MaintenanceLoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginDealerUseCase: LoginDealerUseCase,
) : BaseViewModel() {

    /**
     * These fields are public and mutable so the view can write the typed username into them; the
     * same holds for the password.
     */
    val usernameLiveData = MutableLiveData<String>()
    /**
     * A non-null value marks the field as in error, and null clears the mark.
     */
    private val _usernameError = MutableLiveData<String>()
    val passwordLiveData = MutableLiveData<String>()
    private val _passwordError = MutableLiveData<String>()
    private val _errorMessage = MutableLiveData<String>()

    /**
     * The casts hand out read-only views so only this class can post errors.
     */
    fun getUsernameError() = _usernameError as LiveData<String?>
    fun getPasswordError() = _passwordError as LiveData<String?>
    fun getErrorMessage() = _errorMessage as LiveData<String>

    fun performLogin() {
        // Both fields are checked before deciding, so an empty username and an empty password are
        // flagged in the same attempt.
        var isDataValid = true

        if (TextUtils.isEmpty(usernameLiveData.value)) {
            // show error
            _usernameError.value = " "
            isDataValid = false
        } else
            _usernameError.value = null

        if (TextUtils.isEmpty(passwordLiveData.value)) {
            // show error
            _passwordError.value = " "
            isDataValid = false
        } else {
            _passwordError.value = null
        }

        if (isDataValid) {
            // The assertions hold because TextUtils.isEmpty treats null as empty, so both values
            // passed the checks above only if non-null.
            loginDealerUseCase.invoke(CredentialInfo(usernameLiveData.value!!, passwordLiveData.value!!)) { result ->
                if (result is Result.Success) {
                    // The credentials are stored before navigation starts.
                    CredentialHolder.storeCredentials(result.result)
                    navigateTo(NavigationTarget.MaintenanceScan, true)
                } else if (result is Result.Error) {
                    AppLog.e(TAG, "Error while authenticating dealer: %1\$s", result.error)
                    // InternetConnectionError maps to the no-internet text and ApiFailure to the
                    // login-failed text. Any other error maps to the generic error text.
                    when (result.error) {
                        is InternetConnectionError ->
                            _errorMessage.value =
                                context.getString(R.string.no_internet_error)
                        is ApiFailure ->
                            _errorMessage.value =
                                context.getString(R.string.API_KO_LOGIN_FAILED)
                        else ->
                            _errorMessage.value =
                                context.getString(R.string.API_KO_GENERIC_ERROR)
                    }
                }
            }
        }
    }

    fun onBackPressed() {
        // The back press is handed to the base class's shouldFinishParent.
        shouldFinishParent()
    }

    companion object {
        private const val TAG = "MaintenanceLoginViewModel"
    }
}
