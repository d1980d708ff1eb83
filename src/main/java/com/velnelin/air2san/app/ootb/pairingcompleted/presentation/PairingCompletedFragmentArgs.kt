/*
 * Carries the single required navigation argument, the target device name, to and from a Bundle
 * under the key "targetDeviceName". Both a missing key and a null value are rejected with
 * IllegalArgumentException, so a built instance always holds a non-null name.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PairingCompletedFragmentArgs(
  val targetDeviceName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("targetDeviceName", this.targetDeviceName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PairingCompletedFragmentArgs {
      // The class loader is set before reading so unparcelling uses this class's loader.
      bundle.classLoader = PairingCompletedFragmentArgs::class.java.classLoader
      val __targetDeviceName : String?
      if (bundle.containsKey("targetDeviceName")) {
        __targetDeviceName = bundle.getString("targetDeviceName")
        if (__targetDeviceName == null) {
          throw IllegalArgumentException("Argument \"targetDeviceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDeviceName\" is missing and does not have an android:defaultValue")
      }
      return PairingCompletedFragmentArgs(__targetDeviceName)
    }
  }
}
