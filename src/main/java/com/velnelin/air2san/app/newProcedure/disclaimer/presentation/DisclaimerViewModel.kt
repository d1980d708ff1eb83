/*
 * Holds the disclaimer step's state: whether the license bottom was reached, the accept button's
 * visibility, and the moveOn and scrollDown streams the screen observes. Acceptance is gated on
 * reaching the bottom first.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.newProcedure.domain.model.StepStatus
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.DistinctMutableLiveData
import com.velnelin.air2san.extensions.LiveEvent
import javax.inject.Inject

class DisclaimerViewModel @Inject constructor() : BaseViewModel() {

    private val _moveOn = LiveEvent<StepStatus>()
    val moveOn: LiveData<StepStatus>
        get() = _moveOn

    private val _scrollDown = DistinctMutableLiveData<Boolean>()
    val scrollDown: LiveData<Boolean>
        get() = _scrollDown

    /**
     * Starts GONE and is only ever switched to VISIBLE.
     */
    private val _buttonAcceptVisible = MutableLiveData(View.GONE)

    val buttonAcceptVisible: LiveData<Int>
        get() = _buttonAcceptVisible

    /**
     * Set by onBottomLicenseReached and never reset, so acceptance stays unlocked for the life of
     * this view model.
     */
    private var licenseBottomReached = false

    fun onDisclaimerAccepted() {
        // Before the bottom is reached a tap does nothing. Afterwards it posts StepStatus(true,
        // false), which the screen treats as going forward.
        if (licenseBottomReached) {
            _moveOn.postValue(StepStatus(true, false))
        }
    }

    fun scrollDown() {
        _scrollDown.value = true
    }

    fun onBackPressed() {
        // Posts a status whose moveOn is false, which the screen handles by navigating up.
        _moveOn.postValue(StepStatus(false, true))
    }

    fun onBottomLicenseReached() {
        licenseBottomReached = true
        updateButton()
    }

    private fun updateButton() {
        if (licenseBottomReached) {
            _buttonAcceptVisible.value = View.VISIBLE
        }
    }
}
