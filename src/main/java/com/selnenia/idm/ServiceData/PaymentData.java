/*
 * Carries the values for one payment request: a client URL string, three Integer ids and a
 * signature. The constructor sets them once and getters read them back, with no setters.
 */
package com.selnenia.idm.ServiceData;

public class PaymentData {

    private String Clienturl;
    private Integer AccountId;
    private Integer PaymentTypeId;
    private Integer ProductID;
    private String signature;

    public PaymentData(String Clienturl, Integer AccountId,  Integer PaymentTypeId, Integer ProductID , String signature) {

        this.Clienturl = Clienturl;
        this.AccountId = AccountId;
        this.PaymentTypeId = PaymentTypeId;
        this.ProductID = ProductID;
        this.signature = signature;

    }

    public Integer getAccountId() {
        return AccountId;
    }

    public String getClienturl() {
        return Clienturl;
    }

    public Integer getPaymentTypeId() {
        return PaymentTypeId;
    }

    public Integer getProductID() {
        return ProductID;
    }

    /**
     * The accessor is spelled getsignature with a lowercase s, matching the field name, so callers
     * must use that exact name.
     */
    public String getsignature() {
        return signature;
    }


}
