/*
 * Settings reply: a code, a message and a success value as text, a support email and phone, and a
 * VAT value held as a nullable Double.
 */
package com.selnenia.idm.entities;

public class SettingsGETResponse {

    private String Code;
    private  String Message;
    private String Success;
    private String SupportEmail;
    private String SupportPhone;
    private Double VAT;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getSuccess() {
        return Success;
    }

    public String getSupportEmail() {
        return SupportEmail;
    }

    public String getSupportPhone() {
        return SupportPhone;
    }

    /**
     * Returns VAT as stored; no percentage or rate conversion happens here.
     */
    public Double getVAT() {
        return VAT;
    }
}
