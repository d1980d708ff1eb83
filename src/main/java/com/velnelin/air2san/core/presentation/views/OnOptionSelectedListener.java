package com.velnelin.air2san.core.presentation.views;

/**
 * Told which row of a DialogOptionList was tapped, and at which position.
 */
public interface OnOptionSelectedListener {
    void onSelect(ConfigOption option, int position);
}
