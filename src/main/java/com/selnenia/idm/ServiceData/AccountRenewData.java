/*
 * Holds profile, account and account-type ids, a PIN string and source, signature, version and
 * device strings, fixed once by the constructor. Its layout matches AccountRefillData and
 * AccountAddCreditsData.
 */
package com.selnenia.idm.ServiceData;

public class AccountRenewData {

    private Integer ProfileId;
    private Integer AccountId;
    private Integer AccountTypeId;
    private String Pin;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Three Integer ids lead in the order profileId, accountId, accountTypeId; for example (1, 20,
     * 3, ...) gives getAccountId() 20 and getAccountTypeId() 3, and a swapped order still
     * compiles.
     */
    public AccountRenewData(Integer profileId, Integer accountId, Integer accountTypeId, String pin,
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
