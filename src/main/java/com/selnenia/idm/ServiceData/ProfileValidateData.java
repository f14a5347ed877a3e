/*
 * Holds a profile id and the source name id, signature, app version and device id. The constructor
 * sets them once and getters return them, without checks or setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileValidateData {

    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * The argument order matches ProfileGetInfoData: id, source name id, signature, app version,
     * device id.
     */
    public ProfileValidateData( Integer ProfileId,String SourceNameId, String Signature,String AppVersion,String DeviceId) {

        this.ProfileId = ProfileId;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId=DeviceId;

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
