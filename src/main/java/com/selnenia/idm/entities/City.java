/*
 * Holds a city's id and name, both as text, read-only through getters.
 */
package com.selnenia.idm.entities;

public class City {

    private String CityId;
    private String CityName;

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }
}
