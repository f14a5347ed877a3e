/*
 * Reply to a profile update, carrying only a result code and a message.
 */
package com.selnenia.idm.entities;

public class ProfileUpdateInfoResponse {

    private String Code;
    private String Message;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }
}
