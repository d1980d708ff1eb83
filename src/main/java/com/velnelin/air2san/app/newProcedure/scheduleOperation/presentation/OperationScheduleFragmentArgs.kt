/*
 * Carries the single required TargetSanificationData argument of the operation schedule screen to
 * and from a Bundle under the key "targetSanificationData". toBundle stores the value as
 * Parcelable or as Serializable, depending on which interface the class implements. fromBundle
 * reads it back and throws when the key is missing, the value is null, or the class implements
 * neither interface.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

data class OperationScheduleFragmentArgs(
  public val targetSanificationData: TargetSanificationData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
      result.putParcelable("targetSanificationData", this.targetSanificationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
      result.putSerializable("targetSanificationData", this.targetSanificationData as
          Serializable)
    } else {
      throw UnsupportedOperationException(TargetSanificationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OperationScheduleFragmentArgs {
      // Using this class's loader lets the bundle unmarshal app classes stored in it.
      bundle.setClassLoader(OperationScheduleFragmentArgs::class.java.getClassLoader())
      val __targetSanificationData : TargetSanificationData?
      if (bundle.containsKey("targetSanificationData")) {
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          // The untyped get reads back either storage form that toBundle may have written.
          __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
        } else {
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just like a missing key, with
        // IllegalArgumentException.
        if (__targetSanificationData == null) {
          throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
      }
      return OperationScheduleFragmentArgs(__targetSanificationData)
    }
  }
}
