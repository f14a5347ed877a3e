/*
 * Holds a profile id with the editable personal details (birth date, email, gender, mobile number
 * and both names) plus the client fields for one request. The constructor stores all eleven values
 * unchecked and getters return each of them. There are no setters, so a changed detail means
 * building a new instance.
 */
package com.selnenia.idm.ServiceData;

public class ProfileUpdateInfoData {

    private Integer ProfileId;
    private String BirthDate;
    private String Email;
    /**
     * Gender is an Integer code and is not range-checked.
     */
    private Integer Gender;
    private String MobileNo;
    private String FirstName;
    private String LastName;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;
    /**
     * The argument order differs from ProfileData: the id comes first, then BirthDate, Email and
     * Gender before MobileNo and the names. Callers therefore cannot reuse that constructor's
     * order.
     */
    public ProfileUpdateInfoData( Integer ProfileId, String BirthDate, String Email, Integer Gender,
                                  String MobileNo, String FirstName, String LastName,
                                  String SourceNameId, String Signature, String AppVersion, String DeviceId) {
        this.ProfileId = ProfileId;
        this.BirthDate = BirthDate;
        this.Email = Email;
        this.Gender = Gender;
        this.MobileNo = MobileNo;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;
        this.AppVersion = AppVersion;
        this.DeviceId = DeviceId;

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
