package com.selnenia.idm.entities;

/**
 * An account's traffic in its current cycle: used, total quota and the extra traffic left, numbers as text, in Unit.
 */
public class AccountConsumptionResponse {

    /**
     * Numbers arrive as text, so parse them before doing any arithmetic. Each can be null.
     */
    private String TotalConsumption;
    private String TotalQuota;
    private String RemainingAdditionalTraffic;
    /**
     * Applies to all three amounts.
     */
    private String Unit;

    public String getTotalConsumption() {
        return TotalConsumption;
    }

    public String getTotalQuota() {
        return TotalQuota;
    }

    public String getRemainingAdditionalTraffic() {
        return RemainingAdditionalTraffic;
    }

    public String getUnit() {
        return Unit;
    }
}
