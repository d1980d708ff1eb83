/*
 * Shows the room size choices and sends the user onward. On view creation it binds the view model
 * to the layout and observes four view model streams. Generic info fills the disclaimer, and the
 * per-type area and volume map fills the description labels. A selected room type writes its
 * volume into the navigation argument and moves to scheduling. A status either pops back or opens
 * the custom dimension screen. Each handler ignores null emissions.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.model.RoomSelectionStatus
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.RoomGenericInfo
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.RoomType
import com.velnelin.air2san.databinding.ContentRoomSelectionBinding
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.navigateSafe
import com.velnelin.air2san.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class RoomSelectionFragment : Hilt_RoomSelectionFragment<ContentRoomSelectionBinding, RoomSelectionViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: RoomSelectionViewModel by viewModels()
    private val args: RoomSelectionFragmentArgs by navArgs()

    private fun onRoomGenericInfo(roomBaseInfoForTitle: RoomGenericInfo?) {
        if (roomBaseInfoForTitle != null) {
            binding.roomDisclaimerTv.text = getString(R.string.ambient_room_dimension_disclaimer)
                .formatLocalizeString(
                    roomBaseInfoForTitle.mcUnit,
                    "${"%.2f".format(roomBaseInfoForTitle.baseHeight.value)} ${roomBaseInfoForTitle.baseHeight.unit.symbol}"
                )
        }
    }

    private fun onRoomValues(roomTypeDimensionAreaPairMap: Map<RoomType,
            Pair<AmbientDimensionValue, AmbientDimensionValue>>?) {
        if (roomTypeDimensionAreaPairMap != null) {
            roomTypeDimensionAreaPairMap.forEach {
                val roomTypeStr: String
                val roomType = it.key

                // ExtraLarge shows only its rounded area followed by an asterisk. Other types also
                // add the rounded volume in parentheses. For example, an area of 24.6 and a volume
                // of 66.4 give the formatted "25" text, then the area symbol, then " (66 <volume
                // symbol>)*".
                roomTypeStr = if (roomType == RoomType.ExtraLarge) {
                    getString(R.string.dimension_max_description)
                        .formatLocalizeString("${it.value.first.convertedDimension.value.roundToInt()}") +
                            " ${it.value.first.convertedDimension.unit.symbol}*"
                } else {
                    getString(R.string.dimension_description)
                        .formatLocalizeString("${it.value.first.convertedDimension.value.roundToInt()}") +
                            " ${it.value.first.convertedDimension.unit.symbol}" +
                            " (${it.value.second.convertedDimension.value.roundToInt()}" +
                            " ${it.value.second.convertedDimension.unit.symbol})*"
                }

                // Only four types are mapped to labels; the text built for any other RoomType is
                // dropped.
                when (roomType) {
                    RoomType.Small -> binding.descriptionType1 = roomTypeStr
                    RoomType.Medium -> binding.descriptionType2 = roomTypeStr
                    RoomType.Large -> binding.descriptionType5 = roomTypeStr
                    RoomType.ExtraLarge -> binding.descriptionType6 = roomTypeStr
                    else -> {}
                }
            }
        }
    }

    private fun onRoomTypeSelected(roomType: RoomType?) {
        if (roomType != null) {
            // The argument object is changed in place, so the chosen volume travels to the
            // scheduling screen inside the same object.
            val targetSanificationData = args.targetSanificationData

            // The metric cubic metre value is stored here, not the converted local value shown on
            // screen.
            targetSanificationData.ambientDimension = roomType.cubicMetres
            navigateSafe(
                RoomSelectionFragmentDirections
                    .actionRoomSelectionFragmentToOperationScheduleFragment(targetSanificationData)
            )
        }
    }

    private fun onNewStatus(roomSelectionStatus: RoomSelectionStatus?) {
        if (roomSelectionStatus != null) {
            when (roomSelectionStatus) {
                // Goes back to the previous destination on the back stack.
                RoomSelectionStatus.GoBack -> findNavController().navigateUp()
                // Passes the incoming data, without any room volume set, to the custom dimension
                // screen.
                RoomSelectionStatus.BigRoom -> navigateSafe(
                    RoomSelectionFragmentDirections
                        .actionRoomSelectionFragmentToCustomAmbientDimensionFragment(args.targetSanificationData)
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.content_room_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound to the layout before any observer runs. Passing
        // viewLifecycleOwner ties each observation to the view's lifetime rather than to the
        // fragment's.
        viewModel.let { viewModel ->
            binding.viewModel = viewModel

            observe(viewLifecycleOwner, viewModel.status) { onNewStatus(it) }
            observe(viewLifecycleOwner, viewModel.roomTypeSelected) { onRoomTypeSelected(it) }
            observe(viewLifecycleOwner, viewModel.roomValuesLiveData) { onRoomValues(it) }
            observe(viewLifecycleOwner, viewModel.roomGenericInfo) { onRoomGenericInfo(it) }
        }
    }
}
