/*
 * Describes one payment method by id and name, with an image URL, an action id and a post-back
 * URL. Implementing Serializable lets instances pass through Java object serialization.
 */
package com.selnenia.idm.entities;

public class PayMethod implements java.io.Serializable {
        private String ImageUrl;
        private String PaymentActionId;
        private Integer PaymentMethodId;
        private String PaymentMethodName;
        private String PostBackUrl;


    public String getImageUrl() {
        return ImageUrl;
    }

    public String getPaymentActionId() {
        return PaymentActionId;
    }

    public Integer getPaymentMethodId() {
        return PaymentMethodId;
    }

    public String getPaymentMethodName() {
        return PaymentMethodName;
    }

    public String getPostBackUrl() {
        return PostBackUrl;
    }

}
