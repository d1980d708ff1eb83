/*
 * Shows one description line per vehicle type and turns navigation events from
 * VehicleSelectionViewModel into NavController moves. On view creation it binds the view model,
 * then copies the navigation argument into it, then subscribes to its navigation target and
 * vehicle-values LiveData. Because the argument is copied before those observers are registered,
 * both forward routes can pass the same targetSanificationData on.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.model.VehicleSelectionActivityTarget
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.VehicleType
import com.velnelin.air2san.databinding.ContentVehicleSelectionBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

@AndroidEntryPoint
class VehicleSelectionFragment : Hilt_VehicleSelectionFragment<ContentVehicleSelectionBinding, VehicleSelectionViewModel>() {
    override val viewModel: VehicleSelectionViewModel by viewModels()

    private val args by navArgs<VehicleSelectionFragmentArgs>()

    override fun layoutId() = R.layout.content_vehicle_selection

    /**
     * A null map is ignored. Each entry's converted dimension is rounded to an integer and filled
     * into a localized template, then a space and the unit symbol are appended. For example, 28.6
     * with a unit symbol of m³ becomes the template filled with "29", followed by " m³". Small,
     * Medium, Large, Van and BigVehicle go to descriptionType1 through descriptionType5
     * respectively.
     */
    private fun onVehicleValues(map: Map<VehicleType, AmbientDimensionValue>?) {
        map?.forEach {
            // Only BigVehicle uses the dimension_max_description template; its value is the van
            // dimension supplied by the use case.
            val descriptionValue = if(it.key == VehicleType.BigVehicle){
                getString(R.string.dimension_max_description).formatLocalizeString(
                    it.value.convertedDimension.value.roundToInt().toString()) + " " +
                        it.value.convertedDimension.unit.symbol
            } else {
                getString(R.string.dimension_description).formatLocalizeString(
                    it.value.convertedDimension.value.roundToInt().toString()) + " " +
                        it.value.convertedDimension.unit.symbol
            }
            when(it.key){
                VehicleType.Small -> {
                    binding.descriptionType1 = descriptionValue
                }
                VehicleType.Medium -> {
                    binding.descriptionType2 = descriptionValue
                }
                VehicleType.Large -> {
                    binding.descriptionType3 = descriptionValue
                }
                VehicleType.Van -> {
                    binding.descriptionType4 = descriptionValue
                }
                VehicleType.BigVehicle -> {
                    binding.descriptionType5 = descriptionValue
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = this.viewModel.also {
            binding.viewModel = it
        }
        // Must happen before the observers are registered so that checkMove finds the argument
        // when it navigates forward.
        viewModel.targetSanificationData = args.targetSanificationData
        observe(viewLifecycleOwner, viewModel.navTarget, ::checkMove)
        observe(viewLifecycleOwner, viewModel.vehicleValuesLiveData, ::onVehicleValues)
    }

    /**
     * A null target is skipped and Undefined falls into the empty branch. The other three targets
     * navigate up, open the disclaimer screen, or open the custom ambient dimension screen; both
     * forward routes carry the view model's targetSanificationData.
     */
    private fun checkMove(targetNavigation: VehicleSelectionActivityTarget?) {
        targetNavigation?.let {
            when(it){
                VehicleSelectionActivityTarget.NavigateUp -> {
                    findNavController().navigateUp()
                }
                VehicleSelectionActivityTarget.StartProcedure -> {
                    navigateSafe(VehicleSelectionFragmentDirections.
                    actionVehicleSelectionFragmentToDisclaimerActivity(viewModel.targetSanificationData))
                }
                VehicleSelectionActivityTarget.BigVehicleSelection -> {
                    navigateSafe(VehicleSelectionFragmentDirections.
                    actionVehicleSelectionFragmentToCustomAmbientDimensionFragment(viewModel.targetSanificationData))
                }
                else -> {}
            }
        }
    }
}
