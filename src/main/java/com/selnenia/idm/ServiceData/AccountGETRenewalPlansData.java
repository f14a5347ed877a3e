/*
 * Holds an account id, a profile id and source, signature and app version strings with the same
 * layout as AccountData; nothing changes them after construction.
 */
package com.selnenia.idm.ServiceData;

public class AccountGETRenewalPlansData {

    private Integer AccountId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    /**
     * accountId precedes profileId; for example (6, 2, ...) gives getAccountId() 6 and
     * getProfileId() 2.
     */
    public AccountGETRenewalPlansData(Integer accountId, Integer profileId, String sourceNameId, String signature,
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
