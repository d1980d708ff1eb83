/*
 * Shows maintenance details bound to its view model and reacts to two observed streams. A
 * ResetCounter action opens a confirmation dialog, and only accepting it calls
 * confirmResetCounter. A Disconnected status shows an error dialog that closes the activity when
 * dismissed. Back presses go to the view model instead of the default handling. Request code 101
 * coming back with result code 5 also finishes the activity.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceDetail.domain.model.MaintenanceRequested
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.databinding.ContentMaintenanceDetailBinding
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceDetailActivity: Hilt_MaintenanceDetailActivity<ContentMaintenanceDetailBinding, MaintenanceDetailViewModel>() {
    override val viewModel: MaintenanceDetailViewModel by viewModels()

    override fun layoutId(): Int = R.layout.content_maintenance_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // Observers are registered after the binding gets its view model; both handlers ignore
        // null values.
        observe(viewModel.status, ::onNewStatus)
        observe(viewModel.actionRequested, ::onNewAction)
    }

    private fun onNewAction(action: MaintenanceRequested?){
        // A null action returns early, and the when covers every enum value.
        when (action ?: return) {
            MaintenanceRequested.ResetCounter -> {
                showInfoDialog(
                        title = R.string.reset_counters_title,
                        message = R.string.reset_counters_description,
                        confirmText = R.string.reset_counters_button_confirm,
                        negativeText = R.string.reset_counters_button_cancel,
                        dialogAcceptedCallback = { viewModel.confirmResetCounter() }
                )
            }
        }
    }

    /**
     * No super call is made, so the activity does not close on its own; any close or navigation is
     * left to the view model.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun onNewStatus(status: CommunicationStatus?){
        // Only Disconnected gets a reaction; closing its dialog finishes the activity, so the
        // screen does not stay open without a connection.
        when(status ?: return){
            CommunicationStatus.Disconnected -> {
                showErrorDialog(
                        title = R.string.error,
                        message = R.string.connection_dropped,
                        confirmText = R.string.ok,
                        dialogClosedCallback = { finish() }
                )

            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every other request and result code pair is ignored here beyond what super does.
        when(requestCode){
            101 -> {
                if(resultCode == 5){
                    finish()
                }
            }
        }
    }
}
