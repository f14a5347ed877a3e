/*
 * Bundles a coordinate pair with client details for one request. The constructor sets all six
 * fields and getters read them. Only the source name id and the signature have setters, so the
 * coordinates, app version and device id stay as constructed.
 */
package com.selnenia.idm.ServiceData;

public class MyLocationData {

    /**
     * Latitude and longitude are kept as text, so no parsing or range check happens here.
     */
    private String Latitude;
    private String Longitude;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    public MyLocationData(String Latitude, String Longitude,String SourceNameId, String Signature, String AppVersion, String DeviceId) {

        this.Latitude = Latitude;
        this.Longitude = Longitude;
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

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }


    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setSourceNameId(String sourceNameId) {
        SourceNameId = sourceNameId;
    }
}
