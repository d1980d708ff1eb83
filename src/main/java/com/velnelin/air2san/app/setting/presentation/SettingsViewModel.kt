/*
 * Holds the settings screen's display state as read-only LiveData, each backed by a private
 * mutable field, and fills it in updateContent from two use cases. The first workshop record
 * supplies the name, a joined address line, a joined city line, phone and email. The device use
 * case supplies the list and a localized count, or sends the user back to setup when no device
 * exists. The remaining methods only issue navigation or finish requests through the base class.
 */
package com.velnelin.air2san.app.setting.presentation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoActivity
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.formatLocalizeNumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val loadWorkshopDataUseCase: LoadFirstWorkshopFromDBUseCase,
    private val loadDevicesUseCase: LoadDevicesUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    private val _workshopName: MutableLiveData<String> = MutableLiveData()
    val workshopName: LiveData<String>
        get() = _workshopName

    private val _workshopAddress: MutableLiveData<String> = MutableLiveData()
    val workshopAddress: LiveData<String>
        get() = _workshopAddress

    private val _workshopCity: MutableLiveData<String> = MutableLiveData()
    val workshopCity: LiveData<String>
        get() = _workshopCity

    private val _workshopPhone: MutableLiveData<String> = MutableLiveData()
    val workshopPhone: LiveData<String>
        get() = _workshopPhone

    private val _workshopEmail: MutableLiveData<String> = MutableLiveData()
    val workshopEmail: LiveData<String>
        get() = _workshopEmail

    private val _numberOfDevices: MutableLiveData<String> = MutableLiveData()
    val numberOfDevices: LiveData<String>
        get() = _numberOfDevices

    private val _storedDeviceList: MutableLiveData<List<SanitizerDevice>> = MutableLiveData()
    val storedDeviceList: LiveData<List<SanitizerDevice>>
        get() = _storedDeviceList

    init {
        updateContent()
    }

    fun updateContent() {
        loadWorkshopDataUseCase.invoke(None()) {
            // A failed load leaves every workshop field at its previous value, or unset on the
            // first call.
            if (it is Result.Success) {
                _workshopName.value = it.result.companyName
                // Missing parts are dropped together with their separator: address "A" with street
                // number "12" gives "A 12", a null address gives "12", and both null give an empty
                // string.
                _workshopAddress.value = (if (it.result.address != null) it.result.address + " " else "") +
                    (it.result.streetNumber ?: "")
                // The city line is joined the same way, postal code first, with the space only
                // when a postal code exists.
                _workshopCity.value = (if (it.result.postalCode != null) it.result.postalCode + " " else "") +
                    (it.result.city ?: "")
                _workshopPhone.value = it.result.phoneNumber
                _workshopEmail.value = it.result.email
            }
        }

        loadDevicesUseCase.invoke(None()) {
            // Failures are ignored, and an empty or null list leaves the previous list and count
            // untouched while navigation restarts setup.
            when (it) {
                is Result.Success -> {
                    // Without any stored device the setup flow is started again
                    if (it.result.isNullOrEmpty()) navigateTo(NavigationTarget.OutOfTheBoxActivity,  true)
                    else {
                        // postValue may be called from any thread and applies the value later on
                        // the main thread, whereas the workshop fields above are set directly with
                        // value.
                        _storedDeviceList.postValue(it.result)
                        val number = context.getString(R.string.configured_devices)
                        // The count text is the list size, put into the configured_devices string
                        // by formatLocalizeNumber.
                        _numberOfDevices.postValue(number.formatLocalizeNumber(it.result.size))
                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * Opens the pairing flow marked as coming from settings, leaving navigateTo's second argument
     * at its default.
     */
    fun onAddNewDevice() {
            navigateTo(NavigationTarget.OutOfTheBoxPairNewDevice, bundle = Bundle().apply {
                putBoolean("EXTRA_IS_FROM_SETTINGS", true)
            })
    }

    fun onEditWorkshopData() {
        // Uses the same pairing target as onAddNewDevice. Only the WorkshopInfoActivity editing
        // flag and the explicit false set it apart.
        navigateTo(NavigationTarget.OutOfTheBoxPairNewDevice, false, bundle = Bundle().apply {
            putBoolean(WorkshopInfoActivity.WORKHOP_INFO_EXTRA_EDITING, true)
            putBoolean("EXTRA_IS_FROM_SETTINGS", true)
        })
    }

    /**
     * Back handling only forwards to shouldFinishParent from the base class.
     */
    fun onBackPressed() {
        shouldFinishParent()
    }
}
