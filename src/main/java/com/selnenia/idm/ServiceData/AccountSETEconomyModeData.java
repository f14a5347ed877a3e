/*
 * Carries the ids of one account and an Integer mode value with source, signature, version and
 * device strings, all set only in the constructor.
 */
package com.selnenia.idm.ServiceData;

public class AccountSETEconomyModeData {

    private Integer ProfileId;
    private Integer AccountId;
    /**
     * Stored as given with no range check; a null here reaches callers unchanged through
     * getModeValue().
     */
    private Integer ModeValue;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * profileId, accountId and modeValue are adjacent Integer parameters, so a swap among them
     * compiles.
     */
    public AccountSETEconomyModeData(Integer profileId, Integer accountId, Integer modeValue, String sourceNameId,
                                     String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        ModeValue = modeValue;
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

    public String getDeviceId() {
        return DeviceId;
    }

    public Integer getModeValue() {
        return ModeValue;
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
