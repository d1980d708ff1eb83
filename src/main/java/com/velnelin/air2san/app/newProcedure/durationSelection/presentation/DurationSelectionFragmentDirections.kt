/*
 * Builds the navigation request from the duration screen to target type selection. The companion
 * factory wraps the data in a private NavDirections whose actionId names the navigation graph
 * action. Its arguments Bundle uses the same key, and the same check of Parcelable before
 * Serializable, as DurationSelectionFragmentArgs.toBundle, so the receiving screen can read the
 * value back.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

class DurationSelectionFragmentDirections private constructor() {
  companion object {
    fun actionDurationSelectionFragmentToTargetTypeSelectionFragment(targetSanificationData: TargetSanificationData):
        NavDirections = ActionDurationSelectionFragmentToTargetTypeSelectionFragment(targetSanificationData)
  }

  private data class ActionDurationSelectionFragmentToTargetTypeSelectionFragment(
    val targetSanificationData: TargetSanificationData
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_durationSelectionFragment_to_targetTypeSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
        result.putParcelable("targetSanificationData", this.targetSanificationData as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
        result.putSerializable("targetSanificationData", this.targetSanificationData as
            Serializable)
      } else {
        throw UnsupportedOperationException(TargetSanificationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
