/*
 * Turns the user's choice between vehicle and room into the next navigation step of the new
 * procedure flow. The fragment observes the view model's status and writes the chosen AmbientType
 * into the TargetSanificationData from its navigation arguments. It then picks the destination
 * from that type and the data's preset, and passes the updated data to it as the argument. Back
 * pops the back stack without touching the data.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.targetType.domain.model.TargetTypeFragmentStatus
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.databinding.FragmentTargetTypeSelectionBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TargetTypeSelectionFragment :
    Hilt_TargetTypeSelectionFragment<FragmentTargetTypeSelectionBinding, TargetTypeSelectionViewModel>() {

    override fun layoutId() = R.layout.fragment_target_type_selection

    override val viewModel: TargetTypeSelectionViewModel by viewModels()

    /**
     * The navArgs delegate parses the fragment arguments once and caches the instance. That is why
     * the ambientType written in onNewStatus is the value pickNextTarget reads back. If the
     * argument is missing, fromBundle throws on first access.
     */
    private val args: TargetTypeSelectionFragmentArgs by navArgs()

    // region VIEW MODEL INTERACTIONS

    private fun initObservers() {
        // Bound to the view lifecycle, so statuses arriving after the view is destroyed are not
        // handled against a dead view.
        observe(viewLifecycleOwner, viewModel.status, ::onNewStatus)
    }

    private fun onNewStatus(status: TargetTypeFragmentStatus?) {
        // Null statuses are ignored, so nothing navigates until the view model emits a real
        // choice.
        status ?: return
        when (status) {
            TargetTypeFragmentStatus.Back ->
                findNavController().navigateUp()

            TargetTypeFragmentStatus.Vehicle -> {
                // The type must be stored on the args object before pickNextTarget, because that
                // method branches on it and passes the same data onward.
                args.targetSanificationData.ambientType = AmbientType.Vehicle
                pickNextTarget()
            }

            TargetTypeFragmentStatus.Room -> {
                args.targetSanificationData.ambientType = AmbientType.Room
                pickNextTarget()
            }
        }
    }

    private fun pickNextTarget() {
        // A MaxPower preset skips the detailed vehicle or room choice. Vehicle goes straight to
        // the disclaimer activity and Room to the operation schedule. Any other preset, for
        // example, goes on to vehicle selection or room selection.
        if (args.targetSanificationData.sanificationPresetType == SanificationPresetType.MaxPower) {
            when (args.targetSanificationData.ambientType) {
                AmbientType.Vehicle -> {
                    val action =
                        TargetTypeSelectionFragmentDirections.actionTargetTypeSelectionFragmentToDisclaimerActivity(
                            targetSanificationData = args.targetSanificationData
                        )
                    navigateSafe(action)
                }

                AmbientType.Room -> {
                    val action =
                        TargetTypeSelectionFragmentDirections.actionTargetTypeSelectionFragmentToOperationScheduleFragment(
                            targetSanificationData = args.targetSanificationData
                        )
                    navigateSafe(action)
                }

                else -> {
                    // Any other ambient type, including null, only logs the data and the screen
                    // stays where it is.
                    AppLog.w(TAG, "Invalid ambient type, target data: %1\$s", args.targetSanificationData)
                }
            }

        } else {
            when (args.targetSanificationData.ambientType) {
                AmbientType.Vehicle -> {
                    val action =
                        TargetTypeSelectionFragmentDirections.actionTargetTypeSelectionFragmentToVehicleSelectionFragment(
                            targetSanificationData = args.targetSanificationData
                        )
                    navigateSafe(action)
                }

                AmbientType.Room -> {
                    val action =
                        TargetTypeSelectionFragmentDirections.actionTargetTypeSelectionFragmentToRoomSelectionFragment(
                            targetSanificationData = args.targetSanificationData
                        )
                    navigateSafe(action)
                }

                else -> {
                    // Same fallback as the MaxPower branch: log only, no navigation.
                    AppLog.w(TAG, "Invalid ambient type, target data: %1\$s", args.targetSanificationData)
                }
            }
        }
    }

    // endregion
    // region LIFECYCLE METHODS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Exposes the view model to the layout's data binding before the status observer is
        // attached.
        binding.viewModel = viewModel
        initObservers()
    }

    // endregion

    companion object {
        private const val TAG: String = "TargetTypeSelectionFragment"
    }
}
