/*
 * Builds the navigation actions that leave the custom ambient dimension screen: one goes to the
 * operation schedule fragment and one to the disclaimer activity. Callers use the two companion
 * factories, which hide the private action classes behind NavDirections. Each action pairs its
 * resource id with a Bundle that carries the TargetSanificationData under the key
 * "targetSanificationData", the same key the Args class reads back. The private constructor leaves
 * the companion as the only way in.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

class CustomAmbientDimensionFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions that hold equal data compare equal.
     */
    private data class ActionCustomAmbientDimensionFragmentToOperationScheduleFragment(
        val targetSanificationData: TargetSanificationData
    ) : NavDirections {
        override val actionId: Int = R.id.action_customAmbientDimensionFragment_to_operationScheduleFragment

        /**
         * The getter builds a new Bundle on each access. It picks Parcelable over Serializable by
         * the declared class and throws UnsupportedOperationException if the class is neither.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putParcelable("targetSanificationData",
                        this.targetSanificationData as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putSerializable("targetSanificationData",
                        this.targetSanificationData as Serializable)
            } else {
                throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCustomAmbientDimensionFragmentToDisclaimerActivity(
        val targetSanificationData: TargetSanificationData
    ) : NavDirections {
        override val actionId: Int = R.id.action_customAmbientDimensionFragment_to_disclaimerActivity

        /**
         * The packing is the same as in the schedule action and only the action id differs. A
         * change to the argument key or type must be made here, in the schedule action and in the
         * Args class.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putParcelable("targetSanificationData",
                        this.targetSanificationData as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putSerializable("targetSanificationData",
                        this.targetSanificationData as Serializable)
            } else {
                throw UnsupportedOperationException(TargetSanificationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionCustomAmbientDimensionFragmentToOperationScheduleFragment(targetSanificationData:
                TargetSanificationData): NavDirections =
                ActionCustomAmbientDimensionFragmentToOperationScheduleFragment(targetSanificationData)

        /**
         * Returns the action whose destination is an activity rather than a fragment. The argument
         * travels in the same Bundle form.
         */
        fun actionCustomAmbientDimensionFragmentToDisclaimerActivity(targetSanificationData:
                TargetSanificationData): NavDirections =
                ActionCustomAmbientDimensionFragmentToDisclaimerActivity(targetSanificationData)
    }
}
