/*
 * Carries five request values that the constructor sets once and getters read back. Nothing
 * changes them afterwards, and no value is checked or converted on the way in or out.
 */
package com.selnenia.idm.ServiceData;

public class AccountViewConsumptionDetailsData {

    private Integer AccountId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    /**
     * Mind the order: AccountId comes before ProfileId here, and both are Integer, so swapping
     * them still compiles.
     */
    public AccountViewConsumptionDetailsData(Integer AccountId, Integer ProfileId, String SourceNameId, String Signature, String AppVersion) {

        this.AccountId = AccountId;
        this.ProfileId = ProfileId;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;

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
