/*
 * Mutable holder for a source name id and a signature. The constructor sets both, and the setters
 * let a caller replace either one later, so a single instance can be updated in place.
 */
package com.selnenia.idm.ServiceData;

public class MouhafazatData {


    private String SourceNameId;
    private String Signature;

    public MouhafazatData(String SourceNameId, String Signature) {
        this.SourceNameId = SourceNameId;
        this.Signature = Signature;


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
