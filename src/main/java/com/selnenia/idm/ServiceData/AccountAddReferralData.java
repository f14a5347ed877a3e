/*
 * Groups an account id and a profile id with a referred person's first name, last name, telephone
 * and mobile strings, plus the source, signature, version and device strings. The constructor
 * assigns each value once and getters only read them. Nothing is trimmed, validated or defaulted,
 * so a null argument stays null.
 */
package com.selnenia.idm.ServiceData;

public class AccountAddReferralData {

    private Integer ProfileId;
    private Integer AccountId;
    private String RefFirstName;
    private String RefLastName;
    private String RefTel;
    private String RefMobile;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Ten positional parameters, eight of them String, so passing RefTel and RefMobile in swapped
     * order, or the four trailing request strings out of order, compiles silently and stores
     * values under the wrong getters.
     */
    public AccountAddReferralData(Integer profileId, Integer accountId, String refFirstName, String refLastName,
                                  String refTel, String refMobile, String sourceNameId, String signature,
                                  String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        RefFirstName = refFirstName;
        RefLastName = refLastName;
        RefTel = refTel;
        RefMobile = refMobile;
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

    public Integer getProfileId() {
        return ProfileId;
    }

    public String getRefFirstName() {
        return RefFirstName;
    }

    public String getRefLastName() {
        return RefLastName;
    }

    public String getRefMobile() {
        return RefMobile;
    }

    public String getRefTel() {
        return RefTel;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
