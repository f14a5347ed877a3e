/*
 * Holds a profile id plus the source name id, signature, app version and device id for one
 * request. The constructor sets all five and stores them without checks, getters return them, and
 * there are no setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileGetInfoData {


    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * The profile id comes first, then the four strings in the order they are stored.
     */
    public ProfileGetInfoData( Integer ProfileId,String SourceNameId, String Signature,String AppVersion,String DeviceId) {

        this.ProfileId =ProfileId;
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
