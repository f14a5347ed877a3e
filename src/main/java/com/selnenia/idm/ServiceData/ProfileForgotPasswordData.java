/*
 * Holds an email together with client fields for one request. The constructor sets them once and
 * getters read them back.
 */
package com.selnenia.idm.ServiceData;

public class ProfileForgotPasswordData {

    private String Email;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * SourceNameId is the last argument even though it is the second field, so the call order is
     * email, signature, app version, device id, then source name id.
     */
    public ProfileForgotPasswordData(String Email, String Signature, String AppVersion, String DeviceId,String SourceNameId) {
        this.Email = Email;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId = DeviceId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getEmail() {
        return Email;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
