/*
 * Holds a request that names no account or profile id. It carries a service type, phone number,
 * mobile number and SIM serial, with source, signature, version and device strings, all set once
 * in the constructor.
 */
package com.selnenia.idm.ServiceData;

public class AccountForgotPasswordData {

    /**
     * The only Integer field here; the other seven are String.
     */
    private Integer ServiceType;
    private String PhoneNumber;
    private String MobileNumber;
    private String SimSerial;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Phone number, mobile number and SIM serial are adjacent String parameters, so a swap among
     * them compiles unnoticed.
     */
    public AccountForgotPasswordData(Integer serviceType, String phoneNumber, String mobileNumber, String simSerial,
                                     String sourceNameId, String signature, String appVersion, String deviceId) {
        ServiceType = serviceType;
        PhoneNumber = phoneNumber;
        MobileNumber = mobileNumber;
        SimSerial = simSerial;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public Integer getServiceType() {
        return ServiceType;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSimSerial() {
        return SimSerial;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
