/*
 * Builds the navigation request from the disclaimer to the precondition step, packing the target
 * data under the same key that DisclaimerActivityArgs.fromBundle reads.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point. That factory
 * returns the plain NavDirections interface, so callers never see the data class.
 */
class DisclaimerActivityDirections private constructor() {
    private data class ActionDisclaimerActivityToPreconditionFragment(
        val targetSanificationData: TargetSanificationData
    ) : NavDirections {
        override val actionId: Int = R.id.action_disclaimerActivity_to_preconditionFragment

        /**
         * This is a getter, so each read builds a fresh Bundle. Parcelable is tried before
         * Serializable, matching toBundle, and a type that is neither throws.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
                result.putSerializable("targetSanificationData", this.targetSanificationData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TargetSanificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionDisclaimerActivityToPreconditionFragment(targetSanificationData: TargetSanificationData):
                NavDirections =
            ActionDisclaimerActivityToPreconditionFragment(targetSanificationData)
    }
}
