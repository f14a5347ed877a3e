/*
 * Immutable pair of a source name id and a signature, filled by the constructor and read through
 * two getters, with no checks.
 */
package com.selnenia.idm.ServiceData;

public class BannersGetData {


    private String SourceNameId;
    private String Signature;

    public BannersGetData(String SourceNameId, String Signature) {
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
