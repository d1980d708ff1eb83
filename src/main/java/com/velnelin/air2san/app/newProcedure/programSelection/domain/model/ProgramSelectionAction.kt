/*
 * Carries a selection status plus the chosen preset, which stays null for Back.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.domain.model

import com.velnelin.air2san.core.domain.model.SanificationPresetType

data class ProgramSelectionAction(
    val status: ProgramSelectionStatus,
    val presetType: SanificationPresetType? = null,
)
