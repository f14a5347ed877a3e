/*
 * Holds five values identifying an account in a request, account id, profile id, source, signature
 * and app version, set once by the constructor and read through getters.
 */
package com.selnenia.idm.ServiceData;

public class AccountData {

    private Integer AccountId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    /**
     * No null checks are made; a null id is stored and returned as null by its getter.
     */
    public AccountData(Integer accountId, Integer profileId, String sourceNameId, String signature, String appVersion) {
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
