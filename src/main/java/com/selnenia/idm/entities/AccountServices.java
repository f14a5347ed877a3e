package com.selnenia.idm.entities;

/**
 * A value-added service of an account: what it is, its price, its state (StatusId 0 not subscribed, 1 subscribed,
 * 2 subscribed with parental control on) and how it can be bought (IsRenewableObject).
 */
public class AccountServices {

    private String ServiceName;
    private String ServiceDescription;
    /**
     * Boxed, so it may be null. Unboxing it to double throws NullPointerException.
     */
    private Double ServicePrice;
    private String PriceLabel;
    private Integer ServiceTypeId;
    /**
     * Only 0, 1 and 2 are described for this field. It is boxed and may be null.
     */
    private Integer StatusId;
    private String StatusDescription;
    private Integer RemainingCycles;
    private String ExpiryDate;
    /**
     * A Boolean, not a boolean, so null is possible and a plain if on it can throw.
     */
    private Boolean IsUnSubscribe;
    /**
     * May be null. Check it before reading Enabled or the payment methods.
     */
    private RenewableObject IsRenewableObject;

    /** Whether the service can be bought or renewed, the button's caption, and the ways to pay for it. */
    public static class RenewableObject {
        /**
         * Boxed and may be null. Unboxing it throws NullPointerException.
         */
        private Boolean Enabled;
        private String Name;
        private PaymentMethodObject PaymentMethodObject;

        public Boolean getEnabled() {
            return Enabled;
        }

        public String getName() {
            return Name;
        }

        public PaymentMethodObject getPaymentMethodObject() {
            return PaymentMethodObject;
        }
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getServiceDescription() {
        return ServiceDescription;
    }

    public Double getServicePrice() {
        return ServicePrice;
    }

    public String getPriceLabel() {
        return PriceLabel;
    }

    public Integer getServiceTypeId() {
        return ServiceTypeId;
    }

    public Integer getStatusId() {
        return StatusId;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public Integer getRemainingCycles() {
        return RemainingCycles;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public Boolean getIsUnSubscribe() {
        return IsUnSubscribe;
    }

    public RenewableObject getIsRenewableObject() {
        return IsRenewableObject;
    }
}
