/*
 * Carries a profile id, an account name, an icon id, an Integer OS value, a username, a password
 * and a method name string, plus source, signature, version and device strings. It holds no
 * account id. All eleven values are set in the constructor and only read afterwards.
 */
package com.selnenia.idm.ServiceData;

public class AccountRegisterData {

    private Integer ProfileId;
    private String AccountName;
    private Integer IconId;
    /**
     * Stored as an Integer code, not a name; any value, including null, is accepted.
     */
    private Integer OS;
    private String Username;
    private String Password;
    private String MethodName;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Eleven positional parameters: iconId and os are adjacent Integers, and username, password
     * and methodName are adjacent Strings, so swaps within either group compile and put values
     * under the wrong getters.
     */
    public AccountRegisterData(Integer profileId, String accountName, Integer iconId, Integer os, String username, String password, String methodName, String sourceNameId, String signature, String appVersion, String deviceId) {
        ProfileId = profileId;
        AccountName = accountName;
        IconId = iconId;
        OS = os;
        Username = username;
        Password = password;
        MethodName = methodName;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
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

    public String getMethodName() {
        return MethodName;
    }

    public Integer getOS() {
        return OS;
    }

    public String getPassword() {
        return Password;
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

    public String getUsername() {
        return Username;
    }
}
