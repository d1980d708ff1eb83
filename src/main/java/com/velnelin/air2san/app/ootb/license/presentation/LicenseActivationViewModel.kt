/*
 * Drives the licence acceptance screen: the accept button stays hidden until the text has been
 * scrolled to its end and both check boxes are ticked, and accepting stores a version-1 record and
 * emits a status. On creation it also asks whether the licence was accepted before, and if so
 * emits SaveCompleted at once so the screen can move on. The activity reports bottom reached and
 * check clicks, and each of these recomputes the button visibility from the three flags in
 * updateButtonStatus.
 */
package com.velnelin.air2san.app.ootb.license.presentation

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.ootb.domain.model.InfoStatus
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.invert
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class LicenseActivationViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val acceptLicenseUseCase: AcceptLicenseUseCase,
    private val checkLicenseAcceptedUseCase: CheckLicenseAcceptedUseCase
) : BaseViewModel() {

    /**
     * Set once and never cleared, so scrolling back up after reaching the end keeps acceptance
     * allowed.
     */
    private var licenseBottomReached = false

    private val _firstChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val firstChecked: LiveData<Boolean> = _firstChecked

    private val _secondChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val secondChecked: LiveData<Boolean> = _secondChecked

    /**
     * Starts with no value; only true triggers a scroll in the activity, and this class only ever
     * sets true.
     */
    private val _scrollLicenseToTheEnd: MutableLiveData<Boolean> = MutableLiveData()
    val scrollLicenseToTheEnd: LiveData<Boolean> = _scrollLicenseToTheEnd

    /**
     * Fed by both the startup check and acceptLicense; SaveCompleted from either one leads the
     * activity to navigate on.
     */
    private val _status = LiveEvent<InfoStatus>()
    val status: LiveData<InfoStatus> = _status

    /**
     * Holds View.GONE or View.VISIBLE, starting at GONE.
     */
    private val _showButtonAccepted = MutableLiveData(View.GONE)
    val showButtonAccepted: LiveData<Int> = _showButtonAccepted

    fun onBottomLicenseReached() {
        licenseBottomReached = true
        updateButtonStatus()
    }

    private fun updateButtonStatus() {
        // A null check box value counts as unticked. Example: bottom reached, first ticked, second
        // unticked gives GONE; ticking the second then gives VISIBLE.
        if (licenseBottomReached && _firstChecked.value == true && _secondChecked.value == true) {
            _showButtonAccepted.value = View.VISIBLE
        } else {
            _showButtonAccepted.value = View.GONE
        }
    }

    init {
        // An Error or Success(false) leaves the status untouched, so the user goes through the
        // screen as usual.
        checkLicenseAcceptedUseCase(None()) {
            if (it is Result.Success && it.result) {
                _status.value = InfoStatus.SaveCompleted
            }
        }
    }

    fun acceptLicense() {
        // Calls made before the bottom is reached are ignored without any status; the check boxes
        // are not tested here, only through the button visibility.
        if (licenseBottomReached) {
            // The record carries the current time in epoch milliseconds and version 1, the same
            // version CheckLicenseAcceptedUseCase looks up.
            acceptLicenseUseCase(
                UserLicense(
                    acceptanceDate = Date().time,
                    version = 1,
                    accepted = true,
                )
            ) {
                if (it is Result.Success) {
                    _status.value = if (it.result) {
                        InfoStatus.SaveCompleted
                    } else {
                        InfoStatus.SaveFailed
                    }
                } else if (it is Result.Error) {
                    // Errors are logged and shown as SaveFailed; a Result that is neither Success
                    // nor Error changes nothing.
                    AppLog.e(TAG, "Error while saving license accepted, %1\$s", it.error)
                    _status.value = InfoStatus.SaveFailed
                }
            }
        }
    }

    fun scrollDown() {
        _scrollLicenseToTheEnd.value = true
    }

    fun firstCheckClicked() {
        // The ?. call keeps a null value null, which updateButtonStatus treats as unticked; the
        // button visibility is recomputed after every click.
        _firstChecked.value = _firstChecked.value?.invert()
        updateButtonStatus()
    }

    fun secondCheckClicked() {
        _secondChecked.value = _secondChecked.value?.invert()
        updateButtonStatus()
    }

    companion object {
        private const val TAG = "LicenseActivationViewModel"
    }

}
