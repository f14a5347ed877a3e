/*
 * One plan entry holding a description, a value, a text price, a numeric PriceLBP and a label. No
 * field is derived from another here.
 */
package com.selnenia.idm.entities;

public class Plans {

    private String PlanDescription;
    private String PlanValue;
    private String Price;
    private Double PriceLBP;
    private String PriceLabel;

    public String getPlanDescription() {
        return PlanDescription;
    }

    public String getPlanValue() {
        return PlanValue;
    }

    public String getPrice() {
        return Price;
    }

    public Double getPriceLBP() {
        return PriceLBP;
    }

    public String getPriceLabel() {
        return PriceLabel;
    }
}
