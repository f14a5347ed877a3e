package com.selnenia.idm.entities;

/**
 * One value of a day's consumption (download, upload, ...) with its label and unit; hidden ones are not shown.
 */
public class Details {

    private String Label;
    private String Value;
    private String Unit;
    /**
     * Primitive, so never null. It stays false unless set, and then the value is hidden.
     */
    private boolean Visible;

    public String getLabel() {
        return Label;
    }

    public String getValue() {
        return Value;
    }

    public String getUnit() {
        return Unit;
    }

    public boolean isVisible() {
        return Visible;
    }
}
