/*
 * Runs the screen where a sanification procedure is scheduled. On view creation it gives the view
 * model the TargetSanificationData from the navigation arguments and then observes the view
 * model's status. GoBack navigates up, ScheduleOperation opens a ScheduleTimeSelectionBottomSheet
 * for that data, and Completed moves on to the disclaimer activity. The sheet reports back through
 * ScheduleTimeSelectionCallback. A finished schedule takes the same path as Completed, and a
 * cancellation is passed to the view model's cancelScheduledProcedure.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.scheduleOperation.domain.model.ScheduleOperationStatus
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model.ScheduleTimeSelectionCallback
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionBottomSheet
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.databinding.FragmentOperationScheduleBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OperationScheduleFragment :
    Hilt_OperationScheduleFragment<FragmentOperationScheduleBinding, OperationScheduleViewModel>(),
    ScheduleTimeSelectionCallback {

    override val viewModel: OperationScheduleViewModel by viewModels()
    override fun layoutId() = R.layout.fragment_operation_schedule

    private val args: OperationScheduleFragmentArgs by navArgs()
    private var sheet : ScheduleTimeSelectionBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // This is set before status is observed because onNewStatus reads the field, and while it
        // is null it skips both the sheet and the navigation.
        viewModel.targetSanificationData = args.targetSanificationData

        observe(viewLifecycleOwner, viewModel.status) {
            onNewStatus(it)
        }
    }

    private fun onNewStatus(status: ScheduleOperationStatus?) {
        val targetSanificationData: TargetSanificationData? = viewModel.targetSanificationData
        // A null status does nothing.
        status?.let {
            when(status) {
                ScheduleOperationStatus.GoBack -> findNavController().navigateUp()
                ScheduleOperationStatus.ScheduleOperation -> {
                    targetSanificationData?.let {
                        // A new sheet is built on each ScheduleOperation status with this fragment
                        // as its callback, and the field keeps only the latest one.
                        sheet = ScheduleTimeSelectionBottomSheet(it, this@OperationScheduleFragment)
                        sheet?.show(childFragmentManager, sheet?.tag)
                    }
                }
                ScheduleOperationStatus.Completed -> targetSanificationData?.let { onSelectionCompleted(it) }
                // ScheduleCancelled needs no action here, so return just leaves the function.
                ScheduleOperationStatus.ScheduleCancelled -> return
            }
        }
    }

    override fun onScheduleCompleted(targetSanificationData: TargetSanificationData) {
        onSelectionCompleted(targetSanificationData)
    }

    override fun onScheduleCancelled() {
        viewModel.cancelScheduledProcedure()
    }

    private fun onSelectionCompleted(targetSanificationData: TargetSanificationData) {
        // Both the Completed status and the sheet's completion callback end here and pass the same
        // data on to the disclaimer activity.
        navigateSafe(
            OperationScheduleFragmentDirections.actionOperationScheduleFragmentToDisclaimerActivity(
                targetSanificationData
            )
        )
    }

}
