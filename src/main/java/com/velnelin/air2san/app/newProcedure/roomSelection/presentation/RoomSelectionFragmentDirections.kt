/*
 * Builds the navigation actions that leave the room selection screen: one leads to the operation
 * schedule screen and one to the custom ambient dimension screen. Callers use the two companion
 * factory functions. Each wraps the given TargetSanificationData in a private NavDirections that
 * pairs a resource action id with an arguments bundle. That bundle uses the same
 * "targetSanificationData" key and the same Parcelable-then-Serializable choice as
 * RoomSelectionFragmentArgs.toBundle.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and only its companion functions
 * are used.
 */
class RoomSelectionFragmentDirections private constructor() {
    companion object {
        fun actionRoomSelectionFragmentToOperationScheduleFragment(targetSanificationData:
                TargetSanificationData): NavDirections =
            ActionRoomSelectionFragmentToOperationScheduleFragment(targetSanificationData)

        fun actionRoomSelectionFragmentToCustomAmbientDimensionFragment(targetSanificationData:
                TargetSanificationData): NavDirections =
            ActionRoomSelectionFragmentToCustomAmbientDimensionFragment(targetSanificationData)
    }

    private data class ActionRoomSelectionFragmentToOperationScheduleFragment(
        val targetSanificationData: TargetSanificationData
    ) : NavDirections {
        /**
         * NavController looks up this action id in the navigation graph to find the destination.
         */
        override val actionId: Int = R.id.action_roomSelectionFragment_to_operationScheduleFragment

        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on every read, so each access reflects the
                // current field and callers never share one bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    result.putParcelable("targetSanificationData", this.targetSanificationData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    result.putSerializable("targetSanificationData", this.targetSanificationData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TargetSanificationData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Being a data class, two instances holding equal TargetSanificationData compare equal.
     */
    private data class ActionRoomSelectionFragmentToCustomAmbientDimensionFragment(
        val targetSanificationData: TargetSanificationData
    ) : NavDirections {
        /**
         * The action id is the only difference from the operation schedule action; the arguments
         * are built in exactly the same way.
         */
        override val actionId: Int =
            R.id.action_roomSelectionFragment_to_customAmbientDimensionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    result.putParcelable("targetSanificationData", this.targetSanificationData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                    result.putSerializable("targetSanificationData", this.targetSanificationData as
                            Serializable)
                } else {
                    // The type is fixed, so this branch either throws on every read or never
                    // throws at all.
                    throw UnsupportedOperationException(
                        TargetSanificationData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
