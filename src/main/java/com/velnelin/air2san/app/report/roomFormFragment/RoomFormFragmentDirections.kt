/*
 * Builds the navigation action from the room form to the report preview. It carries the report
 * file path as the string argument InputFile in the action's bundle.
 */
package com.velnelin.air2san.app.report.roomFormFragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnelin.air2san.R

class RoomFormFragmentDirections private constructor() {
  private data class ActionRoomFormFragmentToReportPreviewFragment(
    val InputFile: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_roomFormFragment_to_reportPreviewFragment

    /**
     * A fresh bundle is built on each read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("InputFile", this.InputFile)
      return result
    }
  }

  companion object {
    fun actionRoomFormFragmentToReportPreviewFragment(InputFile: String): NavDirections =
        ActionRoomFormFragmentToReportPreviewFragment(InputFile)
  }
}
