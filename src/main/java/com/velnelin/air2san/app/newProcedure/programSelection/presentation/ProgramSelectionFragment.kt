/*
 * Turns view model events into dialogs and navigation for the program selection step.
 * onViewCreated binds the view model to the layout and subscribes to two streams. A
 * requestConfirmation event opens a warning dialog whose accept button hands the same action back
 * to the view model, which then re-emits it on status. A status event either goes back through the
 * host activity or builds a TargetSanificationData with the chosen preset and navigates. MaxPower
 * goes to duration selection, and every other preset goes to target type selection.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity
import com.velnelin.air2san.app.newProcedure.programSelection.domain.model.ProgramSelectionAction
import com.velnelin.air2san.app.newProcedure.programSelection.domain.model.ProgramSelectionStatus
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.presentation.BaseFragment
import com.velnelin.air2san.databinding.FragmentProgramSelectionBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgramSelectionFragment : Hilt_ProgramSelectionFragment<FragmentProgramSelectionBinding,
        ProgramSelectionViewModel>() {

    /**
     * Reassigned on each confirmation request, so it refers only to the latest dialog shown.
     */
    private var messageDialog: Dialog? = null

    override val viewModel by viewModels<ProgramSelectionViewModel>()

    override fun layoutId(): Int = R.layout.fragment_program_selection

    /**
     * Null events are ignored. Only the accept callback is wired; no handler is passed for the
     * negative button, so declining sends nothing back to the view model and no navigation
     * happens.
     */
    private fun onConfirmationNeeded(programSelectionAction: ProgramSelectionAction?) {
        programSelectionAction?.let {
            messageDialog = showInfoDialog(
                title = R.string.attention_title,
                message = R.string.warning_max_power_will_not_generate_report,
                confirmText = R.string.button_yes_proceed,
                negativeText = R.string.button_no_change_preset,
                dialogAcceptedCallback = {
                    viewModel.onConfirmationReceived(action = programSelectionAction)
                },
            )
        }
    }

    private fun onNewStatus(programSelectionAction: ProgramSelectionAction?) {
        programSelectionAction?.let {
            when (programSelectionAction.status) {
                // With no activity attached, the nullable cast yields null and the back request is
                // dropped; an attached activity of another type would make the cast throw
                // ClassCastException.
                ProgramSelectionStatus.Back -> {
                    (activity as NewVehicleActivity?)?.onBackPressed()
                }
                ProgramSelectionStatus.PresetSelected -> {
                    val targetSanificationData = TargetSanificationData()
                    // A null presetType leaves whatever preset TargetSanificationData() starts
                    // with.
                    programSelectionAction.presetType?.let { presetType ->
                        targetSanificationData.sanificationPresetType = presetType
                    }
                    nextStepSelection(targetSanificationData = targetSanificationData)
                }
            }
        }
    }

    /**
     * The preset alone picks the destination. For example, MaxPower goes to duration selection,
     * while any other value, including a default left by a null preset, goes to target type
     * selection.
     */
    private fun nextStepSelection(targetSanificationData: TargetSanificationData) {
        val isMaxMode =
            targetSanificationData.sanificationPresetType == SanificationPresetType.MaxPower
        if (isMaxMode) {
            navigateSafe(directions =
            ProgramSelectionFragmentDirections
                .actionProgramSelectionFragmentToDurationSelectionFragment(
                    targetSanificationData = targetSanificationData,
                ))
        } else
            navigateSafe(directions =
            ProgramSelectionFragmentDirections
                .actionProgramSelectionFragmentToTargetTypeSelectionFragment(
                    targetSanificationData = targetSanificationData,
                ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Both observers are bound to viewLifecycleOwner, the view's lifecycle, rather than to the
        // fragment's own.
        observe(viewLifecycleOwner, viewModel.status, ::onNewStatus)
        observe(viewLifecycleOwner, viewModel.requestConfirmation, ::onConfirmationNeeded)
    }
}
