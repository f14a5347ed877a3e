package com.selnenia.idm.entities;

/**
 * One account of a profile, as the account screens take it: its id, user name and family (service type).
 */
public class Accounts {

    /**
     * Private with no accessors, so only reflection can read or fill these fields.
     */
    private String AccountId;
    private String AccountUsername;
    private String FamilyName;
}
