/*
 * Holds a profile id, an account id and source, signature, version and device strings, with no
 * mode field. Its layout is identical to AccountSETParentalOFFData, and nothing changes after
 * construction.
 */
package com.selnenia.idm.ServiceData;

public class AccountSETParentalONData {

    private Integer ProfileId;
    private Integer AccountId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * profileId precedes accountId; both are Integer, so a reversed call compiles and exchanges
     * the two stored ids.
     */
    public AccountSETParentalONData(Integer profileId, Integer accountId, String sourceNameId, String signature,
                                    String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountId = accountId;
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

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
