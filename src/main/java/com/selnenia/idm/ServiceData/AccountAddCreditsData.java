/*
 * Carries the eight values of an add-credits request: three Integer ids, a PIN string and four
 * request strings. All are fixed at construction and exposed only through getters, which are
 * listed alphabetically rather than in constructor order.
 */
package com.selnenia.idm.ServiceData;

public class AccountAddCreditsData {

    private Integer ProfileId;
    private Integer AccountId;
    private Integer AccountTypeId;
    private String Pin;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Takes profileId, accountId and accountTypeId as three adjacent Integer parameters, so any
     * swap among them compiles; for example new AccountAddCreditsData(3, 7, 1, ...) yields
     * getProfileId() 3, getAccountId() 7 and getAccountTypeId() 1.
     */
    public AccountAddCreditsData(Integer profileId, Integer accountId, Integer accountTypeId, String pin,
                                 String sourceNameId, String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
        AccountTypeId = accountTypeId;
        Pin = pin;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public Integer getAccountTypeId() {
        return AccountTypeId;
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
