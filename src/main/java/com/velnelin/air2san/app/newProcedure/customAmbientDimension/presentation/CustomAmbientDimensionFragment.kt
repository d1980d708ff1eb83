/*
 * Drives the custom-dimension screen. It hands the navigation arguments to
 * CustomAmbientDimensionViewModel, sets the header text and preview image by ambient type, then
 * reacts to four view-model streams. The picker list, preview scale and room disclaimer only
 * update views. A status event writes the chosen dimension into the sanification data and leaves
 * the screen, either forward to one of two destinations or back.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.AmbientDimension
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.CustomDimensionFragmentData
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.CustomDimensionStatus
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.RoomGenericInfo
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.databinding.ContentAmbientDimensionCustomBinding
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.extensions.formatLocalizeString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomAmbientDimensionFragment : Hilt_CustomAmbientDimensionFragment<ContentAmbientDimensionCustomBinding, CustomAmbientDimensionViewModel>() {
    override fun layoutId() = R.layout.content_ambient_dimension_custom;
    override val viewModel: CustomAmbientDimensionViewModel by viewModels();

    private val args: CustomAmbientDimensionFragmentArgs by navArgs();

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel;
        // The view model receives the sanification data before any of the observers below are
        // attached.
        viewModel.targetSanificationData = args.targetSanificationData;

        // Only Vehicle and Room change the header, description and image; any other ambient type
        // leaves the layout as inflated.
        when {
            args.targetSanificationData.ambientType == AmbientType.Vehicle -> {
                binding.roomDisclaimerTv.isVisible = false;
                binding.headerItm.tvTitle.text = getString(R.string.custom_dimension_vehicle_title);
                binding.tvDescription.text = getString(R.string.vehicle_selection_description);
                binding.preview.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_bus_inverted))
            }
            args.targetSanificationData.ambientType == AmbientType.Room -> {
                binding.roomDisclaimerTv.isVisible = true;
                binding.headerItm.tvTitle.text = getString(R.string.custom_dimension_room_title);
                binding.tvDescription.text = getString(R.string.choose_room_dimension_description);
                binding.preview.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_home_inverted));
            }
        }

        // Every observer is bound to viewLifecycleOwner, and each handler returns early on a null
        // emission.
        observe(viewLifecycleOwner, viewModel.pickerValue, ::onPickerValue)
        observe(viewLifecycleOwner, viewModel.status, ::onNewStatus);
        observe(viewLifecycleOwner, viewModel.imageDimension, ::onImageDimension)
        observe(viewLifecycleOwner, viewModel.roomGenericInfo, ::onRoomGenericInfo);
    }

    private fun onRoomGenericInfo(roomGenericInfo: RoomGenericInfo?) {
        roomGenericInfo ?: return;

        // The base height is printed with two decimals plus its unit symbol, so 2.7 becomes "2.70"
        // before the symbol. String.format uses the default locale, so the separator may be a
        // comma.
        binding.roomDisclaimerTv.text = getString(R.string.ambient_room_dimension_disclaimer).formatLocalizeString(
            roomGenericInfo.mcUnit,
            "${String.format("%.2f", roomGenericInfo.baseHeight.value)} ${roomGenericInfo.baseHeight.unit.symbol}"
        )
    }

    private fun onImageDimension(scale: Float?) {
        // Null and NaN are skipped, so the preview keeps its last scale.
        if (scale == null || scale.isNaN()) return;

        // Each animator is given only a target value, so it starts from the view's current scale,
        // and successive values move the image from wherever it is over 50 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(binding.preview, "scaleX", scale)
        val scaleYAnim = ObjectAnimator.ofFloat(binding.preview, "scaleY", scale)
        scaleXAnim.duration = 50;
        scaleYAnim.duration = 50;

        val animSet = AnimatorSet()
        // Playing both animators together keeps the width and height scaling in step.
        animSet.play(scaleXAnim).with(scaleYAnim);

        animSet.start()
    }

    private fun onNewStatus(result: CustomDimensionFragmentData?) {
        result ?: return
        val nextSanitationData = args.targetSanificationData;
        // The args object itself is changed: deferredStart is reset to 0 and the chosen dimension
        // is stored, before it is passed to either destination.
        nextSanitationData.deferredStart = 0;
        nextSanitationData.ambientDimension = result.dimension;

        when (result.status) {
            CustomDimensionStatus.StartProcedure -> {
                val navigationAction =
                    CustomAmbientDimensionFragmentDirections.actionCustomAmbientDimensionFragmentToDisclaimerActivity(nextSanitationData);
                navigateSafe(navigationAction)
            }
            CustomDimensionStatus.StartSchedule -> {
                val navigationAction =
                    CustomAmbientDimensionFragmentDirections.actionCustomAmbientDimensionFragmentToOperationScheduleFragment(
                        nextSanitationData
                    )
                navigateSafe(navigationAction)
            }
            // GoBack only navigates up, so the data set above is not forwarded anywhere.
            CustomDimensionStatus.GoBack -> findNavController().navigateUp();
        }
    }

    private fun onPickerValue(values: List<AmbientDimension>?) {
        values ?: return;

        // The picker's value is an index from 0 to values.size - 1 into values, because
        // displayedValues only replaces the text shown. For example, three room choices give
        // indices 0 to 2.
        binding.dimensionPicker.minValue = 0;
        binding.dimensionPicker.maxValue = values.size - 1;

        binding.dimensionPicker.displayedValues = values.map { it.description }.toTypedArray()
        binding.dimensionPicker.value = 0; // By default select the first value

        // Wrapping is turned off so scrolling stops at the first and last entries instead of
        // cycling around.
        binding.dimensionPicker.wrapSelectorWheel = false;
    }
}
