/*
 * Converts sanitation presets to the cloud telemetry preset and to a per-preset kill time.
 */
package com.velnelin.air2san.extensions

import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2sanSanificationPreset

/**
 * Maps each preset to the same-named telemetry preset; any other preset yields null, which callers
 * must handle.
 */
fun SanificationPresetType.toIndustryType(): Air2sanSanificationPreset? =
    when (this) {
        SanificationPresetType.Standard -> Air2sanSanificationPreset.Standard
        SanificationPresetType.MaxPower -> Air2sanSanificationPreset.MaxPower
        SanificationPresetType.Bugs -> Air2sanSanificationPreset.Bugs
        SanificationPresetType.CoronaVirus -> Air2sanSanificationPreset.CoronaVirus
        SanificationPresetType.Mold -> Air2sanSanificationPreset.Mold
        SanificationPresetType.Smells -> Air2sanSanificationPreset.Smells
        else -> null
    }

/**
 * Standard and Smells give 1200, Bugs 1800, CoronaVirus 2700 and Mold 3600; MaxPower and any other
 * preset give 0.
 */
fun SanificationPresetType.killTime(): Int =
    when (this) {
        SanificationPresetType.Standard, SanificationPresetType.Smells -> 20 * 60
        SanificationPresetType.Bugs -> 30 * 60
        SanificationPresetType.CoronaVirus -> 45 * 60
        SanificationPresetType.Mold -> 60 * 60
        else -> 0
    }
