/*
 * Runs the workshop info form screen bound to WorkshopInfoViewModel and turns the view model's
 * state into dialogs, toasts and navigation. onViewCreated copies the editing flag from the
 * navigation arguments into the view model. It then observes two streams: status goes to
 * manageStatus, and the option list goes to onNewConfigOptionList. Back presses and taps on the
 * country field go to the view model, which decides what happens next. The three progress dialogs
 * are shared state, and any status other than a progress status closes them through dismissDialogs
 * before doing its own work.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.domain.model.InfoStatus
import com.velnelin.air2san.app.ootb.domain.model.StatusData
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity
import com.velnelin.air2san.core.presentation.views.ConfigOption
import com.velnelin.air2san.core.presentation.views.DialogOptionList
import com.velnelin.air2san.core.presentation.views.OnOptionSelectedListener
import com.velnelin.air2san.databinding.FragmentWorkshopInfoBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkshopInfoActivity : Hilt_WorkshopInfoActivity<FragmentWorkshopInfoBinding, WorkshopInfoViewModel>() {


    /**
     * One option picker is created on the first list and reused for every later list the view
     * model publishes.
     */
    private var dialog: DialogOptionList? = null
    override val viewModel: WorkshopInfoViewModel by viewModels()
    private val args: WorkshopInfoActivityArgs by navArgs()

    /**
     * Each progress dialog is kept so that dismissDialogs can close it, and null means none is
     * tracked.
     */
    private var loadingDialog: Dialog? = null
    private var savingDialog: Dialog? = null
    private var unlockingDialog: Dialog? = null

    companion object {
        internal val WORKHOP_INFO_EXTRA_EDITING = "WORKHOP_INFO_EXTRA_EDITING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this screen's lifecycle and enabled from the start, so while the
        // screen is active the system back action only calls viewModel.backPressed().
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backPressed()
                }
            })

    }


    override fun layoutId(): Int {
        return R.layout.fragment_workshop_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Copied from the navigation arguments each time the view is created, defaulting to false
        // when the argument is absent.
        viewModel.isEditing = args.isEditing
        observe(viewLifecycleOwner, viewModel.status, this::manageStatus)
        observe(viewLifecycleOwner, viewModel.configOptionsList, this::onNewConfigOptionList)

        // The field stays enabled and selectable but cannot take focus, so no keyboard opens, and
        // a tap asks the view model to offer the country list instead.
        binding.countryEditText.isEnabled = true
        binding.countryEditText.setTextIsSelectable(true)
        binding.countryEditText.isFocusable = false
        binding.countryEditText.isFocusableInTouchMode = false
        binding.countryEditText.setOnClickListener {
            viewModel.selectCountry()
        }

    }

    /**
     * Shows the picker for every emission. A null list still shows the dialog with whatever
     * options it held before. Picking an option closes the dialog and passes only its code to the
     * view model, while a null option just closes it.
     */
    fun onNewConfigOptionList(optionList: List<ConfigOption>?) {
        if (dialog == null)
            dialog = DialogOptionList(requireContext())

        optionList?.let {
            dialog?.setOptionList(it, object : OnOptionSelectedListener {
                override fun onSelect(option: ConfigOption?, position: Int) {
                    dialog?.dismiss()
                    option?.let {
                        viewModel.onCountrySelected(option.getCode())
                    }
                }
            })
        }

        dialog?.show()
    }

    fun manageStatus(workshopInfoStatus: StatusData?) {

        workshopInfoStatus?.let {

            // Progress dialogs are closed before the status is handled, so for example SaveFailed
            // removes the saving spinner before its toast appears.
            if (workshopInfoStatus.status != InfoStatus.Loading &&
                workshopInfoStatus.status != InfoStatus.Saving &&
                workshopInfoStatus.status != InfoStatus.Unlocking
            )
                dismissDialogs()

            when (workshopInfoStatus.status) {
                // Loading and Saving do not close earlier dialogs here, but Unlocking does so
                // inside showUnlockingDialog.
                InfoStatus.Loading -> showLoadingDialog()
                InfoStatus.LoadingCompleted -> dismissDialogs()
                InfoStatus.Saving -> showSavingDialog()
                InfoStatus.SaveFailed -> showErrorToast(R.string.saving_error)
                InfoStatus.SaveCompleted -> completed()
                InfoStatus.ExitOOTB -> exit()
                InfoStatus.NavigateUP -> ootbRestart()
                InfoStatus.NoInternet -> showNoInternetDialog(false)
                InfoStatus.NoInternetRetrySell -> showNoInternetDialog(true)
                // A status without a code is reported as "-1".
                InfoStatus.ServiceFailure -> navigateSafe(
                    WorkshopInfoActivityDirections.actionWorkshopInfoActivityToPairingFailedFragment(
                        errorCode = workshopInfoStatus.code ?: "-1"
                    )
                )

                InfoStatus.DeviceDisconnected -> showDisconnectionError()
                InfoStatus.Unlocking -> showUnlockingDialog()

                // The upgrade starts only when the host is PairingNavigationActivity, and with any
                // other host this status does nothing.
                InfoStatus.SaveCompletedFWUpgrade -> {
                    if (activity is PairingNavigationActivity) {
                        (activity as PairingNavigationActivity).launchFWUpgrade()
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Finishes the flow exactly as SaveCompleted does.
     */
    fun onFwUpgradeCompleted() {
        completed()
    }

    private fun completed() {
        // Passes the target device name from the arguments, which is "-1" when none was given.
        navigateSafe(
            WorkshopInfoActivityDirections.actionWorkshopInfoActivityToPairingCompletedActivity(
                args.targetDeviceName
            )
        )

    }

    private fun showDisconnectionError() {
        // Pressing OK follows the same path as the back button.
        showErrorDialog(R.string.error, R.string.connection_dropped, R.string.ok) {
            viewModel.backPressed()
        }
    }

    /**
     * With retrySell true, OK calls saveInfo again and cancel does nothing. With false, OK reloads
     * the data and cancel backs out through backPressed.
     */
    private fun showNoInternetDialog(retrySell: Boolean) {
        showInfoDialog(
            R.string.attention_title, R.string.no_internet_error, R.string.ok, R.string.cancel, {
                if (retrySell) viewModel.saveInfo() else viewModel.loadData()
            }, {
                if (!retrySell)
                    viewModel.backPressed()
            }, false
        )
    }

    private fun ootbRestart() {
        // Pops back to deviceSelectionActivity and keeps that destination on the stack, because
        // inclusive is false.
        findNavController().popBackStack(R.id.deviceSelectionActivity, false)
    }

    private fun exit() {
        (activity as PairingNavigationActivity).completeOOTB()
    }

    private fun showLoadingDialog() {
        loadingDialog = getIndeterminateDialog(R.string.loading_data)
        loadingDialog?.show()
    }

    private fun showSavingDialog() {
        savingDialog = getIndeterminateDialog(R.string.saving_data)
        savingDialog?.show()
    }

    private fun showUnlockingDialog() {
        // Unlocking is one of the statuses manageStatus leaves dialogs open for, so any loading or
        // saving dialog is closed here first.
        dismissDialogs()
        unlockingDialog = getIndeterminateDialog(R.string.unlocking_device_action)
        unlockingDialog?.show()
    }

    /**
     * Dismisses only dialogs still showing and clears all three references, so a call with nothing
     * open changes nothing.
     */
    private fun dismissDialogs() {

        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        loadingDialog = null

        savingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        savingDialog = null

        unlockingDialog?.let {
            if (unlockingDialog!!.isShowing)
                unlockingDialog!!.dismiss()
        }
        unlockingDialog = null
    }

}
