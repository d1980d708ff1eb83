/*
 * Runs the workshop details form shown while setting up a connected device, and the save chain
 * that follows it. Setting isEditing starts a load: in edit mode the record comes from the local
 * database, otherwise it is downloaded by device name, and a missing customer switches the next
 * save into selling the device first. saveInfo validates the field LiveData, then chains sell,
 * device save, company save, dealer update, unlock and firmware check through nested callbacks.
 * Progress and outcomes go to the single status LiveData, deduplicated through currentStatus.
 * serviceCodeCompany, isAddingNewCustomer and countryCodeSelection carry state between loading and
 * saving.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase
import com.velnelin.air2san.app.ootb.domain.model.InfoStatus
import com.velnelin.air2san.app.ootb.domain.model.StatusData
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.SaveDeviceUseCase
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidTargetDevice
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.GetHideTexaLogoPrefsUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadCompanyInfoFromServiceCodeUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SaveWorkshopInfoUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SellDeviceToServiceCodeUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.UpdateWorkshopUseCase
import com.velnelin.air2san.core.data.failure.ApiFailure
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.exception.InternetConnectionError
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.presentation.views.ConfigOption
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Every use-case callback below assigns LiveData.value, which Android allows only on the main
 * thread, so the use cases must deliver their results there.
 */
class WorkshopInfoViewModel
    @Inject constructor(@ApplicationContext private val context: Context,
                        private val communicatorService: CommunicatorService,
                        private val communicationObserver: CommunicationObserver,
                        private val loadCompanyInfoFromServiceCodeUseCase: LoadCompanyInfoFromServiceCodeUseCase,
                        private val saveWorkshopInfoUseCase: SaveWorkshopInfoUseCase,
                        private val loadWorkshopDataUseCase: LoadFirstWorkshopFromDBUseCase,
                        private val disconnectUseCase: DisconnectUseCase,
                        private val sellDeviceToServiceCodeUseCase: SellDeviceToServiceCodeUseCase,
                        private val updateDBDealerUseCase: UpdateDBDealerUseCase,
                        private val saveDeviceUseCase: SaveDeviceUseCase,
                        private val firmwareUpgradeNeededUseCase: FirmwareUpgradeNeededUseCase,
                        private val getUnlockCodeUseCase: GetUnlockCodeUseCase,
                        private val unlockDeviceUseCase: UnlockDeviceUseCase,
                        private val updateWorkshopUseCase: UpdateWorkshopUseCase,
                        private val getHideTexaLogoPrefsUseCase: GetHideTexaLogoPrefsUseCase) : BaseViewModel() {

    companion object {
        /**
         * Log tag used by every AppLog call in this class.
         */
        const val TAG = "WorkshopInfoViewModel"
    }

    // Filled only by selectCountry, with the same mutable optionList instance, so selection flags
    // changed later by onCountrySelected show up in the items an observer already holds.
    private val _configOptionsList = MutableLiveData<List<ConfigOption>>()
    val configOptionsList: LiveData<List<ConfigOption>>
        get() = _configOptionsList

    // Each form field is a public MutableLiveData for two-way binding, paired with an error
    // LiveData: null clears the error, a message or a single space marks the field invalid.
    val companyNameLiveData = MutableLiveData<String>()
    private val _companyNameError = MutableLiveData<String>()
    val companyNameError: LiveData<String>
        get() = _companyNameError

    val addressLiveData = MutableLiveData<String>()
    private val _addressError = MutableLiveData<String>()
    val addressError: LiveData<String>
        get() = _addressError

    val cityLiveData = MutableLiveData<String>()
    private val _cityError = MutableLiveData<String>()
    val cityError: LiveData<String>
        get() = _cityError

    val streetNumberLiveData = MutableLiveData<String>()
    private val _streetNumberError = MutableLiveData<String>()
    val streetNumberError: LiveData<String>
        get() = _streetNumberError

    val zipCodeLiveData = MutableLiveData<String>()
    private val _zipCodeError = MutableLiveData<String>()
    val zipCodeError: LiveData<String>
        get() = _zipCodeError

    val provinceLiveData = MutableLiveData<String>()
    private val _provinceError = MutableLiveData<String>()
    val provinceError: LiveData<String>
        get() = _provinceError

    val countryLiveData = MutableLiveData<String>()
    private val _countryError = MutableLiveData<String>()
    val countryError: LiveData<String>
        get() = _countryError

    val vatLiveData = MutableLiveData<String>()
    private val _vatError = MutableLiveData<String>()
    val vatError: LiveData<String>
        get() = _vatError

    val phoneLiveData = MutableLiveData<String>()
    private val _phoneError = MutableLiveData<String>()
    val phoneError: LiveData<String>
        get() = _phoneError

    // Last status emitted; updateStatus compares against it to drop repeats, and backPressed reads
    // it to block navigation while work is running.
    private var currentStatus: InfoStatus = InfoStatus.Undefined

    /**
     * Tells whether we are editing the data or entering them for the first time.
     * By default its false, to say that we are entering them for the very first time.
     */
    var isEditing: Boolean = false
        set(value) {
            // Every assignment, even of the current value, runs loadData, so assigning this is
            // what starts loading the form, and assigning it again restarts the load.
            field = value
            loadData()
        }

    // ISO country code chosen in onCountrySelected; it stays null until a country is picked or
    // loaded, and both CompanyInfo builders use it as countryCode.
    private var countryCodeSelection: String? = null
    // A MediatorLiveData, so that it can carry the flow's own statuses and also forward
    // disconnection events from the communication observer.
    private val _status = MediatorLiveData<StatusData>()
    val status: LiveData<StatusData>
        get() = _status

    // Public so the form can toggle it; the preference read overwrites it at construction and
    // again after each form fill.
    val removeTexaLogoLiveData = MutableLiveData<Boolean>()

    // Emits only on a change of status, and the code is dropped with it. For example,
    // ServiceFailure with "-2" followed by ServiceFailure with "-3" emits only the first, and a
    // second Saving is ignored.
    private fun updateStatus(newStatus: InfoStatus, code: String? = null) {
        if (currentStatus != newStatus) {
            currentStatus = newStatus
            _status.value = StatusData(currentStatus, code)
        }
    }

    // Country picker entries, built once in init from the JVM's ISO country list.
    private val optionList = mutableListOf<ConfigOption>()

    init {
        // Starts reading the logo preference at once, so the switch has a value before any data is
        // loaded.
        updateTexaLogoInReportPrefs()

        // Pairs each two-letter ISO code with its country name in the default locale, for example
        // "IT" with its localized display name.
        Locale.getISOCountries().forEach { code ->
            val country = Locale("", code).displayCountry

            country?.let {
                optionList.add(ConfigOption(code, country))
            }
            // The list is re-sorted as entries are added, so after the last addition it is ordered
            // by display name.
            if (optionList.size > 1) {
                optionList.sortBy { it.description }
            }
        }

        // add a source, to listen to device disconnection event
        _status.addSource(communicationObserver.communicationStatusLiveData) {
            // Disconnection is reported only during first-time entry; in edit mode the form works
            // from the database, and this source ignores a lost connection.
            if (it == CommunicationStatus.Disconnected && !isEditing) {

                updateStatus(InfoStatus.DeviceDisconnected)

            }
        }
    }

    // Publishing the list is the signal for the view to open the country picker.
    fun selectCountry() {
        _configOptionsList.value = optionList
    }

    // Clears the previous selection before marking the new one, so at most one option is selected.
    // An unknown code still updates countryCodeSelection, but it leaves countryLiveData unchanged
    // and no option selected.
    fun onCountrySelected(countryCode: String) {
        countryCodeSelection = countryCode
        optionList.firstOrNull { it.selected }?.selected = false
        optionList.firstOrNull { it.code == countryCode }?.let {
            countryLiveData.value = it.description
            it.selected = true
        }
    }

    // Checks every field, so all errors show at once, and starts saving only if all pass. Company
    // name, address, city, zip, province, country and VAT are required; trimming makes a blank
    // value such as "  " count as empty.
    fun saveInfo() {
        var formValid = true

        // TextUtils.isEmpty is true for null, so a field the user never touched fails as well.
        if (TextUtils.isEmpty(companyNameLiveData.value?.trim())) {
            _companyNameError.value = context.getString(R.string.company_name_invalid)
            formValid = false
        } else {
            _companyNameError.value = null
        }

        if (TextUtils.isEmpty(addressLiveData.value?.trim())) {
            _addressError.value = context.getString(R.string.address_invalid)
            formValid = false
        } else {
            _addressError.value = null
        }

        if (TextUtils.isEmpty(cityLiveData.value?.trim())) {
            _cityError.value = context.getString(R.string.city_invalid)
            formValid = false
        } else {
            _cityError.value = null
        }

        if (TextUtils.isEmpty(zipCodeLiveData.value?.trim())) {
            // A single space flags the field as invalid without a message text, unlike the first
            // three fields, which get a string resource.
            _zipCodeError.value = " "
            formValid = false
        } else {
            _zipCodeError.value = null
        }

        if (TextUtils.isEmpty(provinceLiveData.value?.trim())) {
            _provinceError.value = " "
            formValid = false
        } else {
            _provinceError.value = null
        }

        if (TextUtils.isEmpty(countryLiveData.value?.trim())) {
            _countryError.value = " "
            formValid = false
        } else {
            _countryError.value = null
        }

        if (TextUtils.isEmpty(vatLiveData.value?.trim())) {
            _vatError.value = " "
            formValid = false
        } else {
            _vatError.value = null
        }

        // Phone is optional: null or "" passes, but a value made only of spaces, such as "  ",
        // fails because trimming makes it empty.
        if (phoneLiveData.value == null || phoneLiveData.value == "") {
            _phoneError.value = null // this is allowed to be empty
        } else {
            if (TextUtils.isEmpty(phoneLiveData.value?.trim())) {
                _phoneError.value = " "
                formValid = false
            } else {
                _phoneError.value = null
            }
        }

        // Street number follows the same optional rule as phone.
        if (streetNumberLiveData.value == null || streetNumberLiveData.value == "") {
            _streetNumberError.value = null // this is allowed to be empty
        } else {
            if (TextUtils.isEmpty(streetNumberLiveData.value?.trim())) {
                _streetNumberError.value = " "
                formValid = false
            } else {
                _streetNumberError.value = null
            }
        }

        // Picks one of three paths: a customer the service did not know is sold first, edit mode
        // only updates the database, and first-time entry saves the device and then the company.
        if (formValid) {
            val companyInfo = companyInfoFromFormData()
            updateStatus(InfoStatus.Saving)

            if (isAddingNewCustomer) {
                // perform sell here, than save
                createUserServiceCode(companyInfo)
            } else {
                if (isEditing) {
                    updateDBCompany(companyInfo)
                } else {
                    saveDevice(companyInfo)
                }
            }
        }
    }

    // Success leaves the setup flow directly. Any non-Success result is cast to Result.Error,
    // which relies on Result having only these two outcomes.
    private fun updateDBCompany(companyInfo: CompanyInfo) {
        // update company data on service db
        updateWorkshopUseCase.invoke(companyInfo) {
            if (it is Result.Success) {
                updateStatus(InfoStatus.ExitOOTB)
            } else {
                // error while updating company data
                AppLog.e(TAG, "Error while updating company data in db %1\$s", (it as Result.Error).error)

                updateStatus(InfoStatus.SaveFailed)
            }
        }
    }

    // Sells the device to the new customer, then clears isAddingNewCustomer and downloads again
    // with downloadingAfterSell = true, which goes on into saveDevice. Failures map to statuses
    // the view can show, and NoInternetRetrySell lets the user try saveInfo again.
    private fun createUserServiceCode(companyInfo: CompanyInfo) {
        // perform the sell first, before saving the data locally.
        sellDeviceToServiceCodeUseCase.invoke(companyInfo) {
            if (it is Result.Success) {
                // sell succedeed, save the company data locally
                isAddingNewCustomer = false
                // re-issue device data download from service code.
                downloadFormServiceCode(true)
            } else if (it is Result.Error) {
                // Unexpected errors here report "-3", while the download path uses "-2", which
                // tells the two failure points apart.
                when (it.error) {
                    is InvalidTargetDevice -> {
                        // device disconnected while selling
                        updateStatus(InfoStatus.DeviceDisconnected)
                    }
                    is InternetConnectionError -> {
                        // internet missing while selling
                        updateStatus(InfoStatus.NoInternetRetrySell)
                    }
                    is ApiFailure -> {
                        // generic service failure, show the details
                        updateStatus(InfoStatus.ServiceFailure,
                                (it.error as ApiFailure).toCustomErrorString())
                    }
                    else -> {
                        // Unexpected error
                        updateStatus(InfoStatus.ServiceFailure, "-3")
                        AppLog.e(TAG, "Unexpected error while selling device: %1\$s", it.error)
                    }
                }
            }
        }

    }

    // First step of the first-time save chain: saveDevice, saveDBInfoAndProceed, dealer update,
    // deviceActivationCheck, checkFirmwareUpgrade. It does nothing when no device is connected.
    private fun saveDevice(companyInfo: CompanyInfo) {
        // first step: save the device

        communicatorService.currentDevice?.let { device ->
            saveDeviceUseCase.invoke(device) {
                if (it is Result.Success) {
                    saveDBInfoAndProceed(companyInfo)
                } else {
                    // error while saving device
                    AppLog.e(TAG, "Error while saving device to DB: %1\$s", (it as Result.Error).error)
                    updateStatus(InfoStatus.SaveFailed)
                }
            }
        }
    }

    // A device that is not yet activated gets an unlock code fetched by its deviceName and sent to
    // it. Every branch, failed or not, ends in checkFirmwareUpgrade, so the save always reaches a
    // completion status.
    private fun deviceActivationCheck() {
        communicatorService.currentDevice?.let { device ->
            if (!device.isActivated) {
                updateStatus(InfoStatus.Unlocking)
                getUnlockCodeUseCase.invoke(device.deviceName) { unlockCodeResult ->
                    if (unlockCodeResult is Result.Error) {
                        AppLog.e(TAG, "Received error while getting unlock device: %1\$s",
                                unlockCodeResult.error)
                        checkFirmwareUpgrade()
                    } else {
                        // The Result.Error case returned above, so this cast depends on Result
                        // having only two outcomes.
                        val unlockCode = (unlockCodeResult as Result.Success).result

                        unlockDeviceUseCase.invoke(unlockCode) { unlockDeviceResult ->
                            if (unlockDeviceResult is Result.Error) {
                                AppLog.e(TAG, "Received error while sending unlock device to device: %1\$s",
                                        unlockDeviceResult.error)
                            } else {
                                AppLog.i(TAG, "Successfully unlocked device")
                            }
                            // in any case check if fw upgrade
                            checkFirmwareUpgrade()
                        }
                    }
                }
            } else {
                // if not check if fw upgrade
                checkFirmwareUpgrade()
            }
        }
    }

    // Final step: true gives SaveCompletedFWUpgrade and false gives SaveCompleted. An error counts
    // as no upgrade needed, because the data is already saved.
    private fun checkFirmwareUpgrade() {
        firmwareUpgradeNeededUseCase.invoke(None()) {
            if (it is Result.Success) {
                if (it.result) {
                    updateStatus(InfoStatus.SaveCompletedFWUpgrade)
                } else {
                    updateStatus(InfoStatus.SaveCompleted)
                }
            } else {
                // error while checking FW upgrade
                AppLog.e(TAG, "Error while checking FW Update: %1\$s", (it as Result.Error).error)
                updateStatus(InfoStatus.SaveCompleted)
            }
        }
    }

    // Changes the passed CompanyInfo in place; a null switch value leaves the flag as built.
    private fun updateCompanyRemovalLogoPreference(companyInfo: CompanyInfo) {
        removeTexaLogoLiveData.value?.let {
            if (companyInfo.hideTexaLogoFromReport != it) {
                companyInfo.hideTexaLogoFromReport = it
            }
        }
    }

    // Saves the company before the dealer update and the activation check. A failed dealer update
    // is only logged and the chain goes on; only a failed company save stops it with SaveFailed.
    private fun saveDBInfoAndProceed(companyInfo: CompanyInfo) {
        updateCompanyRemovalLogoPreference(companyInfo)

        saveWorkshopInfoUseCase.invoke(companyInfo) {
            if (it is Result.Success) {
                // save dealer db just after saving the workshop info
                updateDBDealerUseCase(None()) { dealerDBResult ->
                    if (dealerDBResult is Result.Error) {
                        // ignore the error on dealer download
                        AppLog.e(TAG, "Error while downloading dealer data: %1\$s",
                                dealerDBResult.error)
                    }

                    deviceActivationCheck()

                }

            } else if (it is Result.Error) {
                // error while saving
                AppLog.e(TAG, "Error while saving workshop info: %1\$s", it.error)
                updateStatus(InfoStatus.SaveFailed)
            }
        }

    }

    // Set when the service answers with code 104; saveInfo then sells before saving, and a
    // successful sell clears it.
    private var isAddingNewCustomer: Boolean = false
    // Record that fills the form and supplies id, texaID, email and mobilePhone to the builders;
    // null until a load succeeds.
    private var serviceCodeCompany: CompanyInfo? = null

    // Loading is emitted first, so backPressed is ignored until a result arrives.
    fun loadData() {
        updateStatus(InfoStatus.Loading)

        if (isEditing) {
            // load from db to update
            loadWorkshopDataUseCase.invoke(None()) {
                if (it is Result.Success) {
                    serviceCodeCompany = it.result
                    updateFormWithData()

                    updateStatus(InfoStatus.LoadingCompleted)
                } else if (it is Result.Error) {
                    // error while loading, leave the form empty and let the user go on
                    AppLog.e(TAG, "Error while loading workshop data from db: %1\$s", it.error)
                    // A database failure still completes loading, leaving the form as it is so the
                    // user can type the data.
                    updateStatus(InfoStatus.LoadingCompleted)
                }
            }

        } else {
            // download from service first,
            downloadFormServiceCode(false)
        }
    }

    // Downloads the company linked to the connected device. With downloadingAfterSell the result
    // goes straight into the save chain; otherwise it fills the form. With no current device it
    // reports DeviceDisconnected at once.
    private fun downloadFormServiceCode(downloadingAfterSell: Boolean) {
        // donwload from service code
        communicatorService.currentDevice?.let { device ->
            loadCompanyInfoFromServiceCodeUseCase.invoke(device.deviceName) {
                if (it is Result.Success) {
                    serviceCodeCompany = it.result

                    if (downloadingAfterSell) {
                        // after selling the data, can jsut twist the data and go, without db check
                        saveDevice(mergeLocalDataWithServiceCode(serviceCodeCompany!!))
                    } else {
                        // check if db download is required
                        loadWorkshopDataUseCase.invoke(None()) { dbClient ->
                            // update the ID if possible
                            if (dbClient is Result.Success && serviceCodeCompany?.texaID == dbClient.result.texaID) {
                                serviceCodeCompany = dbClient.result
                            }
                            updateStatus(InfoStatus.LoadingCompleted)
                            updateFormWithData()
                        }
                    }

                } else if (it is Result.Error) {
                    when (it.error) {
                        is InvalidTargetDevice -> {
                            // device disconnected while downloading
                            updateStatus(InfoStatus.DeviceDisconnected)
                        }
                        is InternetConnectionError -> {
                            // internet missing while downloading
                            updateStatus(InfoStatus.NoInternet)
                        }
                        is ApiFailure -> {
                            // Code 104 means the service has no client for this device: the form
                            // stays empty and the next saveInfo sells first.
                            if ((it.error as ApiFailure).internalCode == 104) {
                                // client code not found
                                isAddingNewCustomer = true
                                updateStatus(InfoStatus.LoadingCompleted)
                            } else {
                                // generic service failure, show the details
                                updateStatus(InfoStatus.ServiceFailure,
                                        (it.error as ApiFailure).toCustomErrorString())
                            }
                        }
                        else -> {
                            // Unexpected error
                            AppLog.e(TAG, "Unexpected error while downloading client data: %1\$s", it.error)
                            updateStatus(InfoStatus.ServiceFailure, "-2")
                        }
                    }
                }
            }

        } ?: run {
            // if no current device, jsut stop here
            updateStatus(InfoStatus.DeviceDisconnected)
        }
    }

    // Country goes through onCountrySelected, so the picker flag and countryCodeSelection match
    // the loaded code. The preference read at the end can overwrite the hideTexaLogoFromReport
    // value just set from the record.
    private fun updateFormWithData() {
        serviceCodeCompany?.let {
            companyNameLiveData.value = it.companyName
            addressLiveData.value = it.address
            cityLiveData.value = it.city
            zipCodeLiveData.value = it.postalCode
            provinceLiveData.value = it.province
            vatLiveData.value = it.vatNumber
            phoneLiveData.value = it.phoneNumber
            streetNumberLiveData.value = it.streetNumber
            removeTexaLogoLiveData.value = it.hideTexaLogoFromReport
            it.countryCode?.let { country -> onCountrySelected(country) }
        }

        updateTexaLogoInReportPrefs()
    }

    // Only a successful read changes the switch; on failure the current value stays.
    private fun updateTexaLogoInReportPrefs() {
        getHideTexaLogoPrefsUseCase.invoke(None()) {
            if (it is Result.Success) {
                removeTexaLogoLiveData.value = it.result
            }
        }
    }

    // Used only after a sell. companyName comes from the service record and not from the form, and
    // a null switch value becomes false.
    private fun mergeLocalDataWithServiceCode(serviceCodeCompany: CompanyInfo): CompanyInfo {
        return CompanyInfo(id = serviceCodeCompany.id,
                texaID = serviceCodeCompany.texaID,
                companyName = serviceCodeCompany.companyName,
                address = addressLiveData.value,
                streetNumber = streetNumberLiveData.value,
                city = cityLiveData.value,
                province = provinceLiveData.value,
                countryCode = countryCodeSelection,
                postalCode = zipCodeLiveData.value,
                vatNumber = vatLiveData.value,
                phoneNumber = phoneLiveData.value,
                email = serviceCodeCompany.email,
                mobilePhone = serviceCodeCompany.mobilePhone,
                hideTexaLogoFromReport = removeTexaLogoLiveData.value ?: false)
    }

    // Empty id and texaID stand for "no record loaded". saveInfo calls this only after it has
    // validated that the company name is not empty, so the non-null assertion holds there.
    private fun companyInfoFromFormData(): CompanyInfo {
        return CompanyInfo(id = serviceCodeCompany?.id ?: "",
                texaID = serviceCodeCompany?.texaID ?: "",
                companyName = companyNameLiveData.value!!,
                address = addressLiveData.value,
                streetNumber = streetNumberLiveData.value,
                city = cityLiveData.value,
                province = provinceLiveData.value,
                countryCode = countryCodeSelection,
                postalCode = zipCodeLiveData.value,
                vatNumber = vatLiveData.value,
                phoneNumber = phoneLiveData.value,
                email = serviceCodeCompany?.email,
                mobilePhone = serviceCodeCompany?.mobilePhone,
                hideTexaLogoFromReport = removeTexaLogoLiveData.value ?: false)
    }

    // Ignored while loading, saving or unlocking. Otherwise it ends any live connection and
    // leaves: NavigateUP during first-time setup, ExitOOTB in edit mode.
    fun backPressed() {

        if (currentStatus == InfoStatus.Unlocking || currentStatus == InfoStatus.Saving
                || currentStatus == InfoStatus.Loading) return

        // Disconnects only while Connected or Connecting, so a device that is already disconnected
        // is not asked to disconnect again.
        if (communicatorService.communicationStatus == CommunicationStatus.Connected
                || communicatorService.communicationStatus == CommunicationStatus.Connecting) {
            disconnectUseCase(None())
        }

        if (!isEditing) {
            updateStatus(InfoStatus.NavigateUP)
        } else {
            updateStatus(InfoStatus.ExitOOTB)
        }
    }
}
