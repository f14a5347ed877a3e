/*
 * Reply wrapper holding a code, a message and the list of Reseller entries; the getter returns the
 * stored list itself.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class ResellerResponse {

    private String Code;
    private String Message;
    private List<Reseller> Resellers;

    public String getCode() {
        return Code;
    }

    public List<Reseller> getListResellers() {
        return Resellers;
    }

    public String getMessage() {
        return Message;
    }
}
