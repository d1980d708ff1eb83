/*
 * Holds the single required argument of the duration screen and moves it to and from a Bundle
 * under the key "targetSanificationData". toBundle stores it with putParcelable when
 * TargetSanificationData implements Parcelable, and otherwise with putSerializable. It throws
 * UnsupportedOperationException when the type implements neither interface. fromBundle reads the
 * value back under the same key, so both sides and the directions class must agree on that string.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

data class DurationSelectionFragmentArgs(
  val targetSanificationData: TargetSanificationData
) : NavArgs {
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
      result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
      result.putSerializable("targetSanificationData", this.targetSanificationData as Serializable)
    } else {
      throw UnsupportedOperationException(TargetSanificationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DurationSelectionFragmentArgs {
      // The class loader must be set before reading, so that a parcelled TargetSanificationData
      // can be rebuilt with the app's own classes.
      bundle.setClassLoader(DurationSelectionFragmentArgs::class.java.classLoader)
      val __targetSanificationData : TargetSanificationData?
      if (bundle.containsKey("targetSanificationData")) {
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both the Parcelable and the Serializable case.
          __targetSanificationData =
              bundle.get("targetSanificationData") as TargetSanificationData?
        } else {
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, so the returned
        // args never carry null.
        if (__targetSanificationData == null) {
          throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
      }
      return DurationSelectionFragmentArgs(__targetSanificationData)
    }
  }
}
