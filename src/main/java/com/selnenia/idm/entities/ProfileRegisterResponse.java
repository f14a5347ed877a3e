/*
 * Registration reply with exactly the same fields as ProfileLoginResponse: code, message, success
 * text, profile id and token, each readable only.
 */
package com.selnenia.idm.entities;

public class ProfileRegisterResponse {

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
