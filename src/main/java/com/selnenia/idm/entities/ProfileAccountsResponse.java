/*
 * Reply carrying a list of Accounts together with a code, a message and a success flag kept as a
 * string rather than a boolean.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class ProfileAccountsResponse {

    private List<Accounts> Accounts;
    private String Code;
    private String Message;
    private String Success;

    public List<Accounts> getListAccounts() {
        return Accounts;
    }

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }
}
