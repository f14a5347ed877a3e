/*
 * Holds account and profile ids, source and signature, and an Integer Active value in the place
 * where the similar holders carry an app version. Fields are set only by the constructor.
 */
package com.selnenia.idm.ServiceData;

public class AccountGETSerialINBasketData {

    private Integer AccountId;
    private Integer ProfileId;
    private String SourceNameId;
    private String Signature;
    /**
     * Integer rather than boolean, so it can be null or any number; the class does not restrict
     * it.
     */
    private Integer Active;

    public AccountGETSerialINBasketData(Integer accountId, Integer profileId, String sourceNameId, String signature,
                                        Integer active) {
        AccountId = accountId;
        ProfileId = profileId;
        SourceNameId = sourceNameId;
        Signature = signature;
        Active = active;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public Integer getActive() {
        return Active;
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
