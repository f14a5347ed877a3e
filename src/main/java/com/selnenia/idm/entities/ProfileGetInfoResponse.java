/*
 * Profile details reply: a code and message, plus first and last name, user name, email, mobile
 * number, a birth date kept as text and a numeric gender, all exposed read-only.
 */
package com.selnenia.idm.entities;

public class ProfileGetInfoResponse {

    private String BirthDate;
    private String Code;
    private String Email;
    private String FirstName;
    private Integer Gender;
    private String LastName;
    private String Message;
    private String MobileNo;
    private String UserName;

    public String getBirthDate() {
        return BirthDate;
    }

    public String getCode() {
        return Code;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    /**
     * Integer wrapper, so null is possible, and unboxing it to int would throw.
     */
    public Integer getGender() {
        return Gender;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMessage() {
        return Message;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getUserName() {
        return UserName;
    }

}
