package com.velnelin.air2san.app.help.presentation

import androidx.lifecycle.LiveData

import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.LiveEvent

import javax.inject.Inject

/**
 * openManual emits true on showManual, which FAQActivity observes to open the manual, and
 * onBackPressed calls shouldFinishParent.
 */
class FAQViewModel @Inject constructor() : BaseViewModel() {

    private val _showManual = LiveEvent<Boolean>()
    val showManual: LiveData<Boolean>
        get() = _showManual

    fun onBackPressed() {
        shouldFinishParent()
    }

    fun openManual() {
        _showManual.value = true
    }

}
