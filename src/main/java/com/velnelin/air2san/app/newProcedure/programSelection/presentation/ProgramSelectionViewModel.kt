/*
 * Emits the program selection screen's decisions for the fragment to act on. Back and ordinary
 * presets go straight to status. MaxPower is first routed to requestConfirmation and reaches
 * status only after the fragment calls onConfirmationReceived with the same action. Both streams
 * are LiveEvent instances exposed as read-only LiveData.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation

import androidx.lifecycle.LiveData

import com.velnelin.air2san.app.newProcedure.programSelection.domain.model.ProgramSelectionAction
import com.velnelin.air2san.app.newProcedure.programSelection.domain.model.ProgramSelectionStatus
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.LiveEvent

import javax.inject.Inject

class ProgramSelectionViewModel @Inject constructor() : BaseViewModel() {
    private val _status = LiveEvent<ProgramSelectionAction>()
    val status: LiveData<ProgramSelectionAction> = _status

    private val _requestConfirmation = LiveEvent<ProgramSelectionAction>()
    val requestConfirmation: LiveData<ProgramSelectionAction> = _requestConfirmation

    fun onBackPressed() {
        _status.value = ProgramSelectionAction(status = ProgramSelectionStatus.Back)
    }

    fun setPreset(sanificationPresetType: SanificationPresetType) {
        val action = ProgramSelectionAction(
            status = ProgramSelectionStatus.PresetSelected,
            presetType = sanificationPresetType,
        )
        // Example: setPreset(MaxPower) emits only on requestConfirmation, while any other preset
        // emits on status at once.
        if (sanificationPresetType == SanificationPresetType.MaxPower) {
            _requestConfirmation.value = action
        } else {
            _status.value = action
        }
    }

    /**
     * Re-emits the action unchanged, so its status and preset survive the confirmation round trip.
     */
    fun onConfirmationReceived(action: ProgramSelectionAction) {
        _status.value = action
    }
}
