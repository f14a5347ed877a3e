/*
 * Holds a source name id and a signature. The constructor sets both, setters can replace either,
 * and no value is validated.
 */
package com.selnenia.idm.ServiceData;

public class NewsData {

    private String SourceNameId;
    private String Signature;

    /**
     * Both values are stored as given, nulls included.
     */
    public NewsData(String SourceNameId, String Signature) {
        this.SourceNameId =SourceNameId;
        this.Signature =Signature;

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
