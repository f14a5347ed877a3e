/*
 * Holds a source name id and a signature, set once by the constructor and read through two
 * getters. There are no setters and no checks.
 */
package com.selnenia.idm.ServiceData;

public class ServiceTypeGETData {

    private String SourceNameId;
    private String Signature;


    public ServiceTypeGETData(String SourceNameId, String Signature) {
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
