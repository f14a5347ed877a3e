/*
 * Holds a profile id and a pin code together with client fields. The constructor sets all six
 * values once, getters return them, and there are no setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileCommitData {

    private Integer ProfileId;
    /**
     * Kept as an Integer, so a code entered as 0123 is held as 123 and its leading zero is lost.
     */
    private Integer  PinCode;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    public ProfileCommitData( Integer ProfileId,  Integer  PinCode,String SourceNameId, String Signature, String AppVersion,String DeviceId) {

        this.ProfileId = ProfileId;
        this.PinCode = PinCode;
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

    public Integer getPinCode() {
        return PinCode;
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
