/*
 * Reply listing ServiceTypes with a code and a message; the getter hands out the stored list, not
 * a copy.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class ServiceTypeGETResponse {

    private String Code;
    private String Message;
    private List<ServiceTypes> ServiceTypes;


    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public List<ServiceTypes> getServiceTypes() {
        return ServiceTypes;
    }
}
