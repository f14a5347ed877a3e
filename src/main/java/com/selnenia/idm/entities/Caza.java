package com.selnenia.idm.entities;

import java.util.List;

/**
 * A district of a governorate (Mouhafaza) with its cities.
 */
public class Caza {

    private String CazaName;
    private List<City> ListCity;

    public String getCazaName() {
        return CazaName;
    }

    /**
     * Named differently from its field ListCity. May return null.
     */
    public List<City> getListCities() {
        return ListCity;
    }
}
