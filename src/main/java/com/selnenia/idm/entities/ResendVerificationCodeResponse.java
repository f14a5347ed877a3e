/*
 * Reply to a resend request: a code, a message and a success value as text, and the verification
 * code as a nullable Integer.
 */
package com.selnenia.idm.entities;

public class ResendVerificationCodeResponse {

    private String Code;
    private String Message;
    private String Success;
    private Integer VerificationCode;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }

    public Integer getVerificationCode() {
        return VerificationCode;
    }
}
