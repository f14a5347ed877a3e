/*
 * Holds a profile id with client fields for one request. The constructor sets all four once, and
 * getters expose the profile id, source name id and signature, with no setters or checks.
 */
package com.selnenia.idm.ServiceData;

public class ProfileGetAccountsData {

    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;

    public ProfileGetAccountsData( Integer ProfileId,String SourceNameId, String Signature,String AppVersion) {

        this.ProfileId =ProfileId;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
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
