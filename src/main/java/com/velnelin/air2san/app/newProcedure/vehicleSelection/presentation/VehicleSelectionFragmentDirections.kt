/*
 * Builds the navigation directions that leave the vehicle selection screen for one of two
 * destinations, each carrying a TargetSanificationData argument. The companion factories wrap the
 * data in a private NavDirections class. Its actionId names the navigation action, and its
 * arguments getter packs the data into a Bundle under the key "targetSanificationData". A new
 * Bundle is built on every read of arguments, so an unsupported data type fails only when
 * navigation reads them, not when the direction is created.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

class VehicleSelectionFragmentDirections private constructor() {
  companion object {
    fun actionVehicleSelectionFragmentToDisclaimerActivity(
      targetSanificationData: TargetSanificationData,
    ): NavDirections = ActionVehicleSelectionFragmentToDisclaimerActivity(targetSanificationData)

    fun actionVehicleSelectionFragmentToCustomAmbientDimensionFragment(
      targetSanificationData: TargetSanificationData,
    ): NavDirections =
        ActionVehicleSelectionFragmentToCustomAmbientDimensionFragment(targetSanificationData)
  }

  private data class ActionVehicleSelectionFragmentToDisclaimerActivity(
    public val targetSanificationData: TargetSanificationData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_vehicleSelectionFragment_to_disclaimerActivity

    /**
     * Parcelable is tested before Serializable, so a type that implements both is stored with
     * putParcelable.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          result.putSerializable("targetSanificationData",
              this.targetSanificationData as Serializable)
        } else {
          // Reached only if TargetSanificationData implements neither interface; the exception is
          // thrown from the getter each time arguments is read.
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument handling as the disclaimer action; only the actionId differs.
   */
  private data class ActionVehicleSelectionFragmentToCustomAmbientDimensionFragment(
    public val targetSanificationData: TargetSanificationData,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_vehicleSelectionFragment_to_customAmbientDimensionFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          result.putSerializable("targetSanificationData",
              this.targetSanificationData as Serializable)
        } else {
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
