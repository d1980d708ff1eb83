/*
 * Shows the detail screen for one device and turns the view model's observable outputs into
 * dialogs, bottom sheets and navigation. onCreate binds the view model to the layout and
 * subscribes five streams, and each handler ignores null and reacts only to specific values. User
 * answers go back to the view model through dialogConfirmed, onBackPressed and
 * onFWUpgradeCompleted, while sheet callbacks and the GDPR request open other screens. The only
 * dialog held between events is the unlocking progress dialog, shown on Unlocking and closed by
 * any later unlock status.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.domain.model.ModalDialog
import com.velnelin.air2san.app.dashboarddetail.domain.model.UnlockStatus
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.domain.model.SanificationCompletedSheetCallback
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheet
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheet
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model.ScheduleTimeSelectionCallback
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionBottomSheet
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.presentation.BaseActivity
import com.velnelin.air2san.databinding.ContentDashboardDetailBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardDetailActivity : Hilt_DashboardDetailActivity<ContentDashboardDetailBinding, DashboardDetailViewModel>(), ScheduleTimeSelectionCallback,
    SanificationCompletedSheetCallback {
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes; the viewModel override hands that instance to the base class.
     */
    private val model: DashboardDetailViewModel by viewModels()

    /**
     * Null whenever no unlocking progress dialog is open; hideUnlockDialog resets it.
     */
    private var unlockingDialog: Dialog?=null

    override val viewModel: DashboardDetailViewModel get() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel
        binding.viewModel = viewModel


        // Each observer receives the stream's current value, so every handler must accept null.
        observe(viewModel.modalDialogs, ::onShowModal)
        observe(viewModel.status, ::onNewStatus)
        observe(viewModel.dialogMessage, ::onDialogMessage)
        observe(viewModel.unlockStatus, ::onUnlockStatus)
        observe(viewModel.onShowGPDR, ::onGDPRRequest)
    }

    private fun onGDPRRequest(gdprURL: String?) {
        // A null URL opens nothing.
        if(gdprURL != null){
            val bundle = Bundle()
            bundle.putString("EXTRA_GDPR_URL", gdprURL)
            navigateTo(NavigationData(NavigationTarget.GDPRActivity, bundle=bundle))
        }
    }

    private fun onUnlockStatus(unlockStatus: UnlockStatus?) {
        unlockStatus?.let {
            // Every status other than Unlocking, RequestConfirmation included, closes the progress
            // dialog before the new state is shown; when none is open, hideUnlockDialog does
            // nothing.
            if(it != UnlockStatus.Unlocking){
                hideUnlockDialog()
            }
            when(it){
                UnlockStatus.Unlocking -> showUnlockDialog()
                UnlockStatus.UnlockSuccess -> showUnlockSuccess()
                UnlockStatus.UnlockFailed -> showUnlockFailed()
                UnlockStatus.RequestConfirmation ->{
                    // The device name is inserted into the title, with an empty string used while
                    // the name is still null.
                    val title = getString(R.string.activate_device_title).formatLocalizeString(viewModel.deviceName.value ?: "")
                    val description = getString(R.string.activate_device_description)
                    val confirmText = getString(R.string.activate_device_yes)
                    val cancelText = getString(R.string.activate_device_no)
                    // Only acceptance reaches the view model; declining the prompt sends nothing
                    // back.
                    showInfoDialog(title, description, confirmText, cancelText, dialogAcceptedCallback = {
                        viewModel.dialogConfirmed()
                    })
                }
                else -> {}
            }
        }
    }

    private fun showUnlockFailed() {
        showErrorDialog(
            R.string.attention_title,
            R.string.unlocking_device_failed,
            R.string.ok)
    }

    private fun showUnlockSuccess() {
        showErrorDialog(
            R.string.attention_title,
            R.string.unlocking_device_success,
            R.string.ok)
    }

    private fun showUnlockDialog() {
        // A new indeterminate dialog is built for each Unlocking value and kept so that a later
        // status can dismiss it.
        unlockingDialog = getIndeterminateDialog(R.string.unlocking_device_action)
        unlockingDialog?.show()
    }

    private fun hideUnlockDialog() {
        unlockingDialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
        // Clearing the reference makes a second hide call a no-op.
        unlockingDialog=null
    }

    private fun onDialogMessage(message:String?){
        message?.let {
            // Confirming reports through the same dialogConfirmed call as the activation prompt;
            // cancelling reports nothing.
            showInfoDialog(
                getString(R.string.attention_title),
                message,
                getString(R.string.ok),
                getString(R.string.cancel),
                dialogAcceptedCallback = {
                    viewModel.dialogConfirmed()
                })
        }
    }

    /**
     * Only a disconnect reacts here. Acknowledging it returns to MainActivity as the new root.
     */
    private fun onNewStatus(communicationStatus: CommunicationStatus?){
        if(communicationStatus == CommunicationStatus.Disconnected){
            showErrorDialog(
                R.string.error,
                R.string.connection_dropped,
                R.string.ok,
                dialogClosedCallback = {
                    navigateTo(NavigationData(NavigationTarget.MainActivity, isClearTop = true))
                })
        }
    }

    private fun onShowModal(modalDialog: ModalDialog?){
        // Null and any other value show nothing.
        when(modalDialog){
            ModalDialog.EditSchedule -> {
                // Passing this routes the sheet's result to onScheduleCompleted or
                // onScheduleCancelled below.
                ScheduleTimeSelectionBottomSheet(null, this).apply {
                    show(supportFragmentManager, tag)
                }
            }
            ModalDialog.ReportGeneration -> {
                // Passing this routes the report request to onGenerateReport below.
                SanificationCompletedBottomSheet(this).apply {
                    show(supportFragmentManager, tag)
                }
            }
            ModalDialog.SessionInterrupted -> {
                // This sheet gets no callback, so its outcome never returns to this activity.
                SanificationInterruptedBottomSheet().apply {
                    show(supportFragmentManager, tag)
                }
            }
            else -> {}
        }

    }

    override fun retrieveBundleParameters() {
        // A MAC extra selects the offline device with that address; without it the online device
        // is used.
        val macAddress = intent.extras?.getString("EXTRA_DEVICE_MAC")
        macAddress?.let {
            viewModel.setOfflineDevice(it)
        } ?: viewModel.setOnlineDevice()
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not close by itself; the view model decides
        // what back does.
        viewModel.onBackPressed()
    }

    override fun onScheduleCompleted(targetSanificationData: TargetSanificationData) {
        val bundle = Bundle()
        // Both extras together tell NewProcedureActivity that it is rescheduling with the chosen
        // target data.
        bundle.putBoolean("EXTRA_HAS_RESCHEDULED_PROCEDURE", true)
        bundle.putParcelable("EXTRA_SANIFICATION_TARGET_DATA", targetSanificationData)
        navigateTo(NavigationData(NavigationTarget.NewProcedureActivity, bundle=bundle))
    }

    override fun onScheduleCancelled() {
        // Cancelling the schedule sheet behaves like a back press.
        viewModel.onBackPressed()
    }

    override fun onGenerateReport() {
        navigateTo(NavigationData(NavigationTarget.ReportGeneration))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the firmware upgrade screen
        if(requestCode == 101){
            // Only result code 5 closes this screen. Every other result, RESULT_OK and
            // RESULT_CANCELED included, is passed to onFWUpgradeCompleted.
            if(resultCode == 5){
                finish()
            }else{
                viewModel.onFWUpgradeCompleted()
            }
        }
    }

    override fun layoutId(): Int {
        // This is the layout that ContentDashboardDetailBinding is generated from.
        return R.layout.content_dashboard_detail
    }
}
