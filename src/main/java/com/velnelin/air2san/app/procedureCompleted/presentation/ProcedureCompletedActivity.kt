/*
 * Shows the procedure-completed screen: a force-stop flag read from the launching intent is copied
 * into the view model, the view model is bound to the layout, and connection status is observed so
 * that a drop leads to an error dialog and then navigation to the main screen. Back presses go to
 * the view model instead of the default handling.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.databinding.ContentProcedureCompletedBinding
import com.velnelin.air2san.extensions.applyUnderline
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProcedureCompletedActivity : Hilt_ProcedureCompletedActivity<ContentProcedureCompletedBinding, ProcedureCompletedViewModel>() {

    override val viewModel: ProcedureCompletedViewModel by viewModels()
    private var isForceStop: Boolean = false

    override fun layoutId(): Int = R.layout.content_procedure_completed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is copied only once, at creation; it is still false unless
        // retrieveBundleParameters has set it before this line runs.
        viewModel.isForceStop = isForceStop

        with(viewModel) {
            binding.viewModel = this
            observe(connectionStatus, ::manageConnectionStatus)
        }

        with(binding.exitDeletingReport) {
            applyUnderline()
        }
    }

    // On disconnection, tell the user and go back to the main screen
    fun manageConnectionStatus(connectionStatus: CommunicationStatus) {
        if (connectionStatus == CommunicationStatus.Disconnected) {
            showErrorDialog(R.string.error, R.string.connection_dropped, R.string.ok) {
                val navigationData = NavigationData(
                    target = NavigationTarget.MainActivity,
                    shouldFinishParent = true
                )
                navigateTo(navigationData)
            }
        }
    }

    override fun retrieveBundleParameters() {
        // Missing extras and a missing key both give false.
        isForceStop = intent.extras?.getBoolean("EXTRA_IS_FORCE_STOP", false) ?: false
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
