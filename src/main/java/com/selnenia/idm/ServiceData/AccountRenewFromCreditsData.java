/*
 * Holds profile, account and account-type ids with source, signature, version and device strings.
 * It matches AccountRenewData except that it carries no PIN, and its values are fixed at
 * construction.
 */
package com.selnenia.idm.ServiceData;

public class AccountRenewFromCreditsData {

    private Integer ProfileId;
    private Integer AccountId;
    private Integer AccountTypeId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * The ids run profileId, accountId, accountTypeId, all Integer, so any swap compiles; null is
     * stored unchanged.
     */
    public AccountRenewFromCreditsData(Integer profileId, Integer accountId, Integer accountTypeId,
                                       String sourceNameId, String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        AccountTypeId = accountTypeId;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public Integer getAccountTypeId() {
        return AccountTypeId;
    }

    public String getAppVersion() {
        return AppVersion;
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
