/*
 * Holds the dealer contact fields for the service screen and emits one-shot contact and navigation
 * events to the fragment. On creation it runs LoadDealerUseCase once. A success fills the workshop
 * fields and makes the dealer section visible, while a failure leaves every field unset and the
 * section hidden. The click handlers read the current field values and post a
 * ServiceFragmentAction or NavigationData through LiveEvent streams.
 */
package com.velnelin.air2san.app.service.presentation

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.app.service.domain.model.ServiceAction
import com.velnelin.air2san.app.service.domain.model.ServiceFragmentAction
import com.velnelin.air2san.app.service.domain.usecase.LoadDealerUseCase
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent

import javax.inject.Inject

class ServiceHomeViewModel @Inject constructor(
    private val loadDealerUseCase: LoadDealerUseCase
) : BaseViewModel() {

    private val _workshopName = MutableLiveData<String>()
    val workshopName: LiveData<String> = _workshopName
    private val _workshopPhone = MutableLiveData<String>()
    val workshopPhone: LiveData<String> = _workshopPhone
    private val _workshopMobile = MutableLiveData<String>()
    val workshopMobile: LiveData<String> = _workshopMobile
    private val _workshopEmail = MutableLiveData<String>()
    val workshopEmail: LiveData<String> = _workshopEmail
    private val _workshopWebsite = MutableLiveData<String>()
    val workshopWebsite: LiveData<String> = _workshopWebsite
    private val _serviceAction = LiveEvent<ServiceFragmentAction>()
    val serviceAction: LiveData<ServiceFragmentAction> = _serviceAction
    private val _navigationTarget = LiveEvent<NavigationData>()
    internal val navigationTarget: LiveData<NavigationData> = _navigationTarget
    /**
     * Starts as GONE, so the dealer section stays hidden until a dealer loads, and for good if
     * loading fails.
     */
    private val _dealerVisibility = MutableLiveData<Int>(View.GONE)
    val dealerVisibility: LiveData<Int> = _dealerVisibility

    init {
        // Error results are ignored, so NoDealerDataFailure only leaves the screen in its initial
        // hidden, empty state.
        loadDealerUseCase(None()) { result ->
            if (result is Result.Success) {
                _dealerVisibility.value = View.VISIBLE
                val dealerData = result.result
                _workshopName.value = dealerData.companyName
                _workshopPhone.value = dealerData.companyPhone
                _workshopMobile.value = dealerData.companyMobile
                _workshopEmail.value = dealerData.companyEmail
                _workshopWebsite.value = dealerData.companyWebsite
            }
        }
    }

    /**
     * Only null is filtered here. An empty number still posts a Call event, whereas the email and
     * website handlers also reject empty strings.
     */
    private fun callNumber(phoneNumber: String?) {
        if (phoneNumber != null) _serviceAction.value = ServiceFragmentAction(ServiceAction.Call, phoneNumber)
    }

    fun callPhone() = callNumber(workshopPhone.value)
    fun callMobile() = callNumber(workshopMobile.value)
    fun sendEmail() {
        val emailAddress = workshopEmail.value
        // TextUtils.isEmpty is true for both null and empty text, so the !! cannot throw once the
        // check passes.
        if (!TextUtils.isEmpty(emailAddress)) _serviceAction.value = ServiceFragmentAction(ServiceAction.SendEmail, emailAddress!!)
    }

    fun openWebsite() {
        val websiteAddress = workshopWebsite.value
        if (!TextUtils.isEmpty(websiteAddress)) _serviceAction.value = ServiceFragmentAction(ServiceAction.OpenWebsite, websiteAddress!!)
    }

    /**
     * Each navigation handler posts a target that the fragment forwards to MainActivity.
     */
    fun showSettings() {
        _navigationTarget.value = NavigationData(NavigationTarget.SettingsActivity)
    }

    fun showFAQ() {
        _navigationTarget.value = NavigationData(NavigationTarget.FAQActivity)
    }

    fun startMaintenance() {
        _navigationTarget.value = NavigationData(NavigationTarget.MaintenanceLogin)
    }


}
