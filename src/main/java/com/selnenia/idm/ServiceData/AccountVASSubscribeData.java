/*
 * Holds profile and account ids, an Integer service type id, a PIN and source, signature, version
 * and device strings, all assigned once in the constructor.
 */
package com.selnenia.idm.ServiceData;

public class AccountVASSubscribeData {

    private Integer ProfileId;
    private Integer AccountId;
    private Integer ServiceTypeId;
    private String Pin;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Parameters run profileId, accountId and serviceTypeId, all Integer, then pin; the order
     * matches AccountRefillData, with serviceTypeId where that class has accountTypeId.
     */
    public AccountVASSubscribeData(Integer profileId, Integer accountId, Integer serviceTypeId, String pin,
                                   String sourceNameId, String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        ServiceTypeId = serviceTypeId;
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
