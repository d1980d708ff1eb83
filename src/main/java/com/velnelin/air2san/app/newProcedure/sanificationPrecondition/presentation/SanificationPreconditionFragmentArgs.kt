/*
 * Moves the one required TargetSanificationData navigation argument into and out of a Bundle under
 * the key "targetSanificationData". toBundle stores it as a Parcelable or as a Serializable,
 * depending on which interface the type implements, and throws UnsupportedOperationException if it
 * implements neither. fromBundle reverses this and throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnelin.air2san.core.data.model.TargetSanificationData
import java.io.Serializable

data class SanificationPreconditionFragmentArgs(
  val targetSanificationData: TargetSanificationData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored through
    // putParcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SanificationPreconditionFragmentArgs {
      // The bundle needs the app's class loader to unmarshal the app's own Parcelable classes when
      // it reads the value.
      bundle.classLoader = SanificationPreconditionFragmentArgs::class.java.classLoader
      val __targetSanificationData : TargetSanificationData?
      if (bundle.containsKey("targetSanificationData")) {
        if (Parcelable::class.java.isAssignableFrom(TargetSanificationData::class.java) ||
            Serializable::class.java.isAssignableFrom(TargetSanificationData::class.java)) {
          // bundle.get returns whichever form was stored, and the value is cast back to the
          // declared type.
          __targetSanificationData = bundle.get("targetSanificationData") as TargetSanificationData?
          if (__targetSanificationData == null) {
            throw IllegalArgumentException("Argument \"targetSanificationData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TargetSanificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetSanificationData\" is missing and does not have an android:defaultValue")
      }
      return SanificationPreconditionFragmentArgs(__targetSanificationData)
    }
  }
}
