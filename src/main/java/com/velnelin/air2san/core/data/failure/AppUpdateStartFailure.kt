/*
 * A feature failure for an update start, with an optional description.
 */
package com.velnelin.air2san.core.data.failure

import com.velnelin.air2san.core.usecase.Failure

class AppUpdateStartFailure(val description : String? = null) : Failure.FeatureFailure() {

    override fun toString(): String {
        // The description part is left out only when it is null; an empty string still adds a
        // "Description ->" part.
        return if (description != null) {
            "Failure -> ${javaClass.simpleName}, Description -> $description"
        } else  {
            "Failure -> ${javaClass.simpleName}"
        }
    }
}
