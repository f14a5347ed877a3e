/*
 * Login reply giving the code, message and success as text, plus a profile id and a token string,
 * all read through getters only.
 */
package com.selnenia.idm.entities;

public class ProfileLoginResponse {

    private String Code;
    private String Message;
    private String ProfileId;
    private String Success;
    private String Token;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getProfileId() {
        return ProfileId;
    }

    public String getSuccess() {
        return Success;
    }

    public String getToken() {
        return Token;
    }
}
