/*
 * Holds the full set of profile fields: both names, user name, password, mobile number, gender,
 * birth date and email, plus the source name id, signature, app version and device id. The
 * constructor takes all twelve values in a fixed order and stores them unchecked. Twelve getters
 * return them, and there are no setters.
 */
package com.selnenia.idm.ServiceData;

public class ProfileData {

    private String FirstName;
    private String LastName;
    private String UserName;
    private String Password;
    private String MobileNo;
    /**
     * Gender is an Integer code while BirthDate is free text, and neither is parsed or
     * range-checked here.
     */
    private Integer Gender;
    private String BirthDate;
    private String Email;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * These are twelve positional arguments, ten of them Strings, so swapping two adjacent String
     * arguments compiles without error. Keep each caller's order in step with this list.
     */
    public ProfileData(String FirstName, String LastName, String UserName, String Password, String MobileNo, Integer Gender, String BirthDate,
                       String Email, String SourceNameId, String Signature, String AppVersion, String DeviceId) {




        this.FirstName=FirstName;
        this.LastName=LastName;
        this.UserName= UserName;
        this.Password= Password;
        this.MobileNo = MobileNo;
        this.Gender= Gender;
        this.BirthDate=BirthDate;
        this.Email=Email;
        this.SourceNameId =SourceNameId;
        this.Signature =Signature;
        this.AppVersion=AppVersion;
        this.DeviceId=DeviceId;




    }
    public String getAppVersion() {
        return AppVersion;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public Integer getGender() {
        return Gender;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNo() {
        return MobileNo;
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

    public String getUserName() {
        return UserName;
    }


}
