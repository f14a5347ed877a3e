/*
 * Holds three strings that the constructor sets and that getters and setters expose. Any field can
 * be replaced after construction, so a shared instance can change under its readers.
 */
package com.selnenia.idm.ServiceData;

public class CityData {

    private String SourceNameId;
    private String Signature;
    private String CityId;

    /**
     * Values are stored unchecked, and CityId is kept as a String rather than a number.
     */
    public CityData(String SourceNameId,String Signature,String CityId) {
        this.SourceNameId =SourceNameId;
        this.Signature = Signature;
        this.CityId =CityId;
    }

    public String getCityId() {
        return CityId;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }


    public void setCityId(String CityId) {
        this.CityId = CityId;
    }


    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public void setSourceNameId(String SourceNameId) {
        this.SourceNameId = SourceNameId;
    }
}
