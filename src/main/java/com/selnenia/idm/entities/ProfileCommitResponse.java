/*
 * Reply to a profile commit call, with a code, a message and a success flag held as text.
 */
package com.selnenia.idm.entities;

public class ProfileCommitResponse {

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
