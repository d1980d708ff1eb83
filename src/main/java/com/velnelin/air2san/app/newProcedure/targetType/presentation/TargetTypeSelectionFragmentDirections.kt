/*
 * Builds the navigation directions that leave the target type selection screen for one of four
 * destinations: vehicle selection, room selection, the disclaimer activity or the operation
 * schedule. Each destination gets one TargetSanificationData value. A caller gets a NavDirections
 * from a companion factory and hands it to the navigation controller. The controller reads
 * actionId to pick the action and reads arguments for the Bundle. The four private classes differ
 * only in their action id, and each builds a new Bundle every time arguments is read.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

/**
 * The private constructor means nothing outside this class can create an instance, so the class
 * only serves as a holder for its companion factories.
 */
class TargetTypeSelectionFragmentDirections private constructor() {
  /**
   * Being a data class, two directions holding equal TargetSanificationData values compare equal
   * and share a hash code.
   */
  private data class ActionTargetTypeSelectionFragmentToVehicleSelectionFragment(
    public val targetSanificationData: TargetSanificationData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_targetTypeSelectionFragment_to_vehicleSelectionFragment

    /**
     * The casts below cannot be proven by the compiler unless the type statically implements the
     * interface, so the runtime class check guards them instead.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is created on each read, so changing a returned Bundle has no effect on
        // later reads.
        val result = Bundle()
        // The check tests the declared class, not the instance. Parcelable wins if the type
        // implements both interfaces. If it implements neither, the failure comes only when
        // arguments is read at navigation time, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          // The key "targetSanificationData" must match the name the destination uses to read its
          // argument.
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

  /**
   * Holds the same argument and builds the same Bundle as the vehicle direction; only the action
   * id points at room selection.
   */
  private data class ActionTargetTypeSelectionFragmentToRoomSelectionFragment(
    public val targetSanificationData: TargetSanificationData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_targetTypeSelectionFragment_to_roomSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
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

  /**
   * Same Bundle rules as the other directions, but its action id leads to the disclaimer
   * destination.
   */
  private data class ActionTargetTypeSelectionFragmentToDisclaimerActivity(
    public val targetSanificationData: TargetSanificationData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_targetTypeSelectionFragment_to_disclaimerActivity

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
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

  /**
   * Same argument and Bundle logic again, with the action id for the operation schedule.
   */
  private data class ActionTargetTypeSelectionFragmentToOperationScheduleFragment(
    public val targetSanificationData: TargetSanificationData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_targetTypeSelectionFragment_to_operationScheduleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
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

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes and
   * only need the argument value.
   */
  public companion object {
    public fun actionTargetTypeSelectionFragmentToVehicleSelectionFragment(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionTargetTypeSelectionFragmentToVehicleSelectionFragment(targetSanificationData)

    public fun actionTargetTypeSelectionFragmentToRoomSelectionFragment(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionTargetTypeSelectionFragmentToRoomSelectionFragment(targetSanificationData)

    public fun actionTargetTypeSelectionFragmentToDisclaimerActivity(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionTargetTypeSelectionFragmentToDisclaimerActivity(targetSanificationData)

    public fun actionTargetTypeSelectionFragmentToOperationScheduleFragment(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionTargetTypeSelectionFragmentToOperationScheduleFragment(targetSanificationData)
  }
}
