package com.velnelin.air2san.core.presentation.views;

/**
 * One row of a DialogOptionList: a code, the text shown for it, and whether it is the chosen one.
 */
public class ConfigOption {
    private final String code;
    private final String description;
    private boolean selected;

    public ConfigOption(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
