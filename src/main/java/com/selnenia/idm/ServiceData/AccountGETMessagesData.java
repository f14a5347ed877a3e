/*
 * Holds an account id, a last message id and a profile id, with source, signature and app version
 * strings, all assigned once in the constructor and only read afterwards.
 */
package com.selnenia.idm.ServiceData;

public class AccountGETMessagesData {

    private Integer AccountId;
    private Integer LastMsgId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    /**
     * The three Integer parameters run accountId, lastMsgId, profileId, so the profile id is
     * third, not second; a call written as (account, profile, lastMsg) compiles and stores the two
     * crosswise.
     */
    public AccountGETMessagesData(Integer accountId, Integer lastMsgId, Integer profileId, String sourceNameId,
                                  String signature, String appVersion) {

        AccountId = accountId;
        LastMsgId = lastMsgId;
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

    public Integer getLastMsgId() {
        return LastMsgId;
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
