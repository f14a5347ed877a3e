/*
 * Packages a password change for one profile: the profile id, the old password, the new password
 * entered twice, and the client fields. The constructor stores all eight values once and a getter
 * returns each of them. There are no setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileChangePasswordData {

    private Integer ProfileId;
    private String OldPassword;
    private String NewPassword;
    private String ConfirmNewPassword;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * No comparison of NewPassword with ConfirmNewPassword, and no other check, is made here; both
     * strings are stored exactly as passed.
     */
    public ProfileChangePasswordData(
            Integer ProfileId, String OldPassword, String NewPassword,
            String ConfirmNewPassword,String SourceNameId, String Signature, String AppVersion,String DeviceId) {

        this.ProfileId = ProfileId;
        this.OldPassword = OldPassword;
        this.NewPassword = NewPassword;
        this.ConfirmNewPassword = ConfirmNewPassword;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId = DeviceId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getConfirmNewPassword() {
        return ConfirmNewPassword;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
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
