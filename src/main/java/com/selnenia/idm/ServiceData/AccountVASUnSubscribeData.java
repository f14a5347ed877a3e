/*
 * Holds the arguments of one request as a fixed set of values: the constructor stores all seven
 * fields and getters hand stored values back unchanged. With no setters, an instance cannot be
 * altered after it is built.
 */
package com.selnenia.idm.ServiceData;

public class AccountVASUnSubscribeData {

    private Integer ProfileId;
    private Integer AccountId;
    private Integer ServiceTypeId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Arguments are stored exactly as given, with no null or range checks, so any of the Integer
     * ids may be null.
     */
    public AccountVASUnSubscribeData(Integer ProfileId, Integer AccountId, Integer ServiceTypeId, String SourceNameId, String Signature, String AppVersion, String DeviceId) {

        this.ProfileId = ProfileId;
        this.AccountId = AccountId;
        this.ServiceTypeId = ServiceTypeId;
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
