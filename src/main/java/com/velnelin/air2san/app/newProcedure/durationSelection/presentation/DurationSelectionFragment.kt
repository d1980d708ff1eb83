/*
 * Shows a number picker of durations supplied by the view model and turns the view model's status
 * events into navigation. onViewCreated hands the view model to the layout binding and subscribes
 * to the picker list and the status stream with the view lifecycle owner, so updates stop when the
 * view is destroyed. A Back status pops the back stack. A DurationSelected status writes the
 * chosen duration into the TargetSanificationData received as a navigation argument, then moves on
 * to target type selection with that same object.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationData
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationSelectionAction
import com.velnelin.air2san.app.newProcedure.durationSelection.domain.model.DurationSelectionStatus
import com.velnelin.air2san.databinding.FragmentDurationSelectionBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DurationSelectionFragment : Hilt_DurationSelectionFragment<FragmentDurationSelectionBinding, DurationSelectionViewModel>() {

    override val viewModel: DurationSelectionViewModel by viewModels()

    private val args: DurationSelectionFragmentArgs by navArgs()

    override fun layoutId() = R.layout.fragment_duration_selection


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            binding.viewModel = this
            this@DurationSelectionFragment.observe(viewLifecycleOwner, pickerValue, ::onPickerValue)
            this@DurationSelectionFragment.observe(viewLifecycleOwner, status, ::onNewStatus)
        }
    }

    /**
     * Wheel indexes 0 to size - 1 match list positions one to one, so for the 24 entries of the
     * view model, maxValue is 23 and index 2 shows the third label. Every emission sets the wheel
     * back to the first entry.
     */
    private fun onPickerValue(durations: List<DurationData>?) {
        durations?.let { list ->
            binding.durationPicker.minValue = 0
            binding.durationPicker.maxValue = list.size - 1
            binding.durationPicker.displayedValues = list.map { it.description }.toTypedArray()
            binding.durationPicker.value = 0
            // Stops the wheel from scrolling past the last entry back to the first.
            binding.durationPicker.wrapSelectorWheel= false
        }
    }

    private fun onNewStatus(action: DurationSelectionAction?) {
        if (action != null) {
            when(action.durationSelectionStatus) {
                DurationSelectionStatus.Back -> findNavController().navigateUp()
                DurationSelectionStatus.DurationSelected -> {
                    val targetSanificationData = args.targetSanificationData
                    // The argument object is changed in place and forwarded, so the next screen
                    // gets everything gathered so far plus the duration, which the view model has
                    // already passed through minutesToSeconds.
                    targetSanificationData.sanificationDuration = action.durationSelected
                    navigateSafe(
                        DurationSelectionFragmentDirections.actionDurationSelectionFragmentToTargetTypeSelectionFragment(
                            targetSanificationData
                        )
                    )
                }
            }
        }
    }


}
