/*
 * Holds a source name id and a signature, set once by the constructor and read back by two
 * getters. There are no setters or validation.
 */
package com.selnenia.idm.ServiceData;

public class SettingsGETData {


    private String SourceNameId;
    private String Signature;


    public SettingsGETData(String SourceNameId, String Signature) {
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;

    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }

}
