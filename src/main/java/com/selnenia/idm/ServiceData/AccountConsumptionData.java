/*
 * Read-only holder for an account id, a profile id and source, signature and app version strings,
 * with no device id; only the constructor sets fields.
 */
package com.selnenia.idm.ServiceData;

public class AccountConsumptionData {

    private Integer AccountId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    /**
     * Order is accountId, then profileId; for example new AccountConsumptionData(12, 4, ...) makes
     * getAccountId() return 12 and getProfileId() return 4.
     */
    public AccountConsumptionData(Integer accountId, Integer profileId, String sourceNameId, String signature,
                                  String appVersion) {
        AccountId = accountId;
        ProfileId = profileId;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public String getAppVersion() {
        return AppVersion;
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
