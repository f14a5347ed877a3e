/*
 * Carries an icon id and an account name to store for an account, together with the two ids
 * locating it and the request strings. Fields are written only in the constructor.
 */
package com.selnenia.idm.ServiceData;

public class AccountEditInfoData {

    private Integer AccountId;
    private Integer ProfileId;
    private Integer IconId;
    private String AccountName;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Three Integer parameters come first in the order accountId, profileId, iconId, so another
     * order still compiles; new AccountEditInfoData(8, 2, 5, ...) stores account 8, profile 2 and
     * icon 5.
     */
    public AccountEditInfoData(Integer accountId, Integer profileId, Integer iconId, String accountName, String sourceNameId, String signature, String appVersion, String deviceId) {
        AccountId = accountId;
        ProfileId = profileId;
        IconId = iconId;
        AccountName = accountName;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public Integer getIconId() {
        return IconId;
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
