/*
 * Holds the seven values of an activation request, two Integer ids, a PIN and four request
 * strings. The constructor sets them all without any check, so null or empty values pass through
 * unchanged, and no method changes a field afterwards.
 */
package com.selnenia.idm.ServiceData;

public class AccountActivateData {

    private Integer ProfileId;
    private Integer AccountId;
    private String Pin;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Arguments are positional and both ids are Integer, so swapping profileId and accountId still
     * compiles but stores each id in the other's field.
     */
    public AccountActivateData(Integer profileId, Integer accountId, String pin, String sourceNameId, String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        Pin = pin;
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

    public String getPin() {
        return Pin;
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
