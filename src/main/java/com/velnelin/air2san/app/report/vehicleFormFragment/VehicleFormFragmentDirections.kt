/*
 * Builds the navigation action from the vehicle form to the report preview, carrying the report
 * file path as a string argument named "InputFile".
 */
package com.velnelin.air2san.app.report.vehicleFormFragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnelin.air2san.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class VehicleFormFragmentDirections private constructor() {
  private data class ActionVehicleFormFragmentToReportPreviewFragment(
    public val InputFile: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_vehicleFormFragment_to_reportPreviewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("InputFile", this.InputFile)
        return result
      }
  }

  public companion object {
    public fun actionVehicleFormFragmentToReportPreviewFragment(InputFile: String): NavDirections
        = ActionVehicleFormFragmentToReportPreviewFragment(InputFile)
  }
}
