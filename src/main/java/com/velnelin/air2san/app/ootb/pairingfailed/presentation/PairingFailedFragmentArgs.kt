/*
 * Carries the pairing error code between navigation destinations in a Bundle under the key
 * "errorCode", with a default of "-1".
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PairingFailedFragmentArgs(
    val errorCode: String = "-1",
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("errorCode", this.errorCode)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingFailedFragmentArgs {
            bundle.classLoader = PairingFailedFragmentArgs::class.java.classLoader
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __errorCode = "-1"
            }
            return PairingFailedFragmentArgs(__errorCode)
        }
    }
}
