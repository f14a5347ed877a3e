/*
 * Result of a payment call: a code, a message and a success flag, all as text, plus a client order
 * id and a secure hash, each returned as stored.
 */
package com.selnenia.idm.entities;

public class PaymentResponse {

    private String Code;
    private String Message;
    private String Success;
    private String clientorderid;
    private String securehash;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }
    public String getclientorderid() {
        return clientorderid;
    }

    public String getsecurehash() {
        return securehash;
    }
}
