/*
 * Holds a profile id, an email and a mobile number together with the client fields for one
 * request. The constructor sets all seven values once, getters return them, and there are no
 * setters.
 */
package com.selnenia.idm.ServiceData;

public class ResendVerificationCodeData {

    private Integer ProfileId;
    private String Email;
    private String MobileNo;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Email and MobileNo are both stored as passed, so either or both may be null, and nothing
     * here picks between them.
     */
    public ResendVerificationCodeData( Integer ProfileId, String Email, String MobileNo,
                                       String SourceNameId, String Signature, String AppVersion, String DeviceId) {
        this.ProfileId = ProfileId;
        this.Email = Email;
        this.MobileNo = MobileNo;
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

    public String getMobileNo() {
        return MobileNo;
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
