package com.selnenia.idm.entities;

/**
 * A serial (prepaid card) in an account's basket: the plan it renews, its price and its PIN.
 */
public class Basket {

    private String Plan;
    private Double Price;
    /**
     * Kept as text, so leading zeros in the PIN are preserved.
     */
    private String Pincode;

    public String getPlan() {
        return Plan;
    }

    public Double getPrice() {
        return Price;
    }

    public String getPincode() {
        return Pincode;
    }
}
