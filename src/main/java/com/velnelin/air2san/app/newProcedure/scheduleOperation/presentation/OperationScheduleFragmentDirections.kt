/*
 * Builds the navigation directions from the operation schedule screen to the disclaimer activity,
 * carrying one TargetSanificationData. The companion factory wraps the data in a private data
 * class with a fixed action id, and each read of arguments builds a new Bundle under the key
 * targetSanificationData.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

class OperationScheduleFragmentDirections private constructor() {

    companion object {
        fun actionOperationScheduleFragmentToDisclaimerActivity(targetSanificationData: TargetSanificationData): NavDirections =
            ActionOperationScheduleFragmentToDisclaimerActivity(targetSanificationData)
    }

    private data class ActionOperationScheduleFragmentToDisclaimerActivity(
        val targetSanificationData: TargetSanificationData,
    ) : NavDirections {
        override val actionId: Int = R.id.action_operationScheduleFragment_to_disclaimerActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the instance, and Parcelable wins when
                // both apply; if neither applies, the exception is thrown when arguments is read,
                // not when the directions are created.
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
}
