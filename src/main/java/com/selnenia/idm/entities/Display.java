package com.selnenia.idm.entities;

/**
 * One line of an account's details on its dashboard: a label and its value.
 */
public class Display {

    /**
     * Both fields are plain text and may be null.
     */
    private String Label;
    private String Value;

    public String getLabel() {
        return Label;
    }

    public String getValue() {
        return Value;
    }
}
