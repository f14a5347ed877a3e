/*
 * Pairs a profile id with an account id and the client fields. All six values are set once in the
 * constructor and read through getters, with no setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileRemoveAccountData {

    private Integer ProfileId;
    private Integer  AccountId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * ProfileId comes before AccountId. Both are Integer, so swapping them compiles silently, and
     * neither is checked for null.
     */
    public ProfileRemoveAccountData( Integer ProfileId, Integer  AccountId,String SourceNameId, String Signature, String AppVersion,String DeviceId) {

        this.ProfileId = ProfileId;
        this.AccountId = AccountId;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId = DeviceId;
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
