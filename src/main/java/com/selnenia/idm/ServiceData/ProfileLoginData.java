/*
 * Carries a user name and a password with client fields. The constructor stores all six strings
 * once and getters return them, so an instance cannot be changed after it is built.
 */
package com.selnenia.idm.ServiceData;

public class ProfileLoginData {
    private String UserName;
    private String Password;
    private String Signature;
    private String AppVersion;
    private String DeviceId;
    private String SourceNameId;

    public ProfileLoginData(String UserName, String Password, String Signature, String AppVersion, String DeviceId,String SourceNameId) {
        this.UserName = UserName;
        this.Password = Password;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId = DeviceId;
        this.SourceNameId = SourceNameId;
    }
    public String getAppVersion() {
        return AppVersion;
    }
    public String getDeviceId() {
        return DeviceId;
    }
    public String getPassword() {
        return Password;
    }

    public String getSignature() {
        return Signature;
    }
    public String getSourceNameId() {
        return SourceNameId;
    }


    /**
     * The user name is read through getUsername, with a lowercase n, although the field is
     * UserName.
     */
    public String getUsername() {
        return UserName;
    }
}
