/*
 * Bundles the ids of one account and a requested auto-refill mode with source, signature, version
 * and device strings; only the constructor writes the fields and the getters read them.
 */
package com.selnenia.idm.ServiceData;

public class AccountChangeAutoRefillModeData {

    private Integer ProfileId;
    private Integer AccountId;
    /**
     * Boxed Integer, so it can be null; a caller that unboxes getAutoRefillMode() into an int
     * would then get a NullPointerException.
     */
    private Integer AutoRefillMode;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * No range check is made, so any Integer mode, including negative ones, is stored exactly as
     * given.
     */
    public AccountChangeAutoRefillModeData(Integer profileId, Integer accountId, Integer autoRefillMode, String sourceNameId,
                                           String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        AutoRefillMode = autoRefillMode;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public Integer getAutoRefillMode() {
        return AutoRefillMode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public Integer getProfileId() {
        return ProfileId;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
