/*
 * One refill option: an account type id, a description, a numeric PriceLBP, a price label and a
 * subscription string, all read-only.
 */
package com.selnenia.idm.entities;

public class RefillPlans {

    private Integer AccountTypeId;
    private String Description;
    private Double PriceLBP;
    private String PriceLabel;
    private String Subscription;

    /**
     * May be null, and unboxing it to int would throw.
     */
    public Integer getAccountTypeId() {
        return AccountTypeId;
    }

    public String getDescription() {
        return Description;
    }

    public Double getPriceLBP() {
        return PriceLBP;
    }

    public String getPriceLabel() {
        return PriceLabel;
    }

    public String getSubscription() {
        return Subscription;
    }
}
