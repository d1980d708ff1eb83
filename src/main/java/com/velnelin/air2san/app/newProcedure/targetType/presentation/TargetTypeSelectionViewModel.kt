/*
 * Keeps the target type screen's navigation state. Each user action sets one
 * TargetTypeFragmentStatus on a LiveEvent, which the screen observes through the read-only status
 * property. It also supplies a string resource resolved with the injected application context.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.targetType.domain.model.TargetTypeFragmentStatus
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.LiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TargetTypeSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    /**
     * Typed as LiveData so observers can read statuses but only this view model can set them.
     */
    val status: LiveData<TargetTypeFragmentStatus>
        get() = _status
    private val _status = LiveEvent<TargetTypeFragmentStatus>()


    fun onBackPressed() {
        // Back, Vehicle and Room are the only statuses this class emits, one per handler below.
        _status.setValue(TargetTypeFragmentStatus.Back)
    }


    fun onVehicleSelected() {
        _status.setValue(TargetTypeFragmentStatus.Vehicle)
    }

    fun onRoomSelected() {
        _status.setValue(TargetTypeFragmentStatus.Room)
    }

    /**
     * Resolves choose_room_type through the application context, so the text follows the app's
     * current locale rather than any single activity.
     */
    fun getDimensionString(): String {

        return context.getString(R.string.choose_room_type)
    }
}
