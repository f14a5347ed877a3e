/*
 * Reply to an account removal call: a code, a message and a success flag kept as text.
 */
package com.selnenia.idm.entities;

public class ProfileRemoveAccountResponse {

    private String Code;
    private String Message;
    private String Success;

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
