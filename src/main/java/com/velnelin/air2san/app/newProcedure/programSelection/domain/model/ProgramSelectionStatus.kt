/*
 * Outcomes the program selection screen reports: going back, or choosing a preset.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.domain.model

enum class ProgramSelectionStatus {
    Back,
    PresetSelected,
}
