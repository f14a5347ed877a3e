/*
 * Pairs a numeric service type id with its name, both read-only.
 */
package com.selnenia.idm.entities;

public class ServiceTypes {

    private Integer ServiceTypeId;
    private String ServiceTypeName;

    public Integer getServiceTypeId() {
        return ServiceTypeId;
    }

    public String getServiceTypeName() {
        return ServiceTypeName;
    }
}
