/*
 * Builds the navigation actions that leave the program selection step, each carrying a
 * TargetSanificationData under the argument key targetSanificationData. Callers receive a plain
 * NavDirections from the companion factories, while the concrete action classes stay private. On
 * every read, each action's arguments getter builds a new Bundle. It chooses putParcelable or
 * putSerializable by checking at runtime which interface TargetSanificationData implements.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.model.TargetSanificationData

import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * actions.
 */
class ProgramSelectionFragmentDirections private constructor() {
  companion object {
    fun actionProgramSelectionFragmentToTargetTypeSelectionFragment(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionProgramSelectionFragmentToTargetTypeSelectionFragment(targetSanificationData)

    fun actionProgramSelectionFragmentToDurationSelectionFragment(targetSanificationData:
        TargetSanificationData): NavDirections =
        ActionProgramSelectionFragmentToDurationSelectionFragment(targetSanificationData)
  }

  /**
   * As a data class, two actions wrapping equal data compare equal.
   */
  private data class ActionProgramSelectionFragmentToTargetTypeSelectionFragment(
    val targetSanificationData: TargetSanificationData,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_programSelectionFragment_to_targetTypeSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          // The key must match the argument name the destination reads back.
          result.putParcelable("targetSanificationData", this.targetSanificationData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          result.putSerializable("targetSanificationData", this.targetSanificationData as
              Serializable)
        } else {
          // Thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical to the target type action except for actionId, so any change to argument handling
   * has to be made in both.
   */
  private data class ActionProgramSelectionFragmentToDurationSelectionFragment(
    val targetSanificationData: TargetSanificationData,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_programSelectionFragment_to_durationSelectionFragment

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
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
