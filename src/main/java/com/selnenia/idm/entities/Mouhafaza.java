/*
 * Groups a named Mouhafaza with its list of Caza entries; only the name has a setter.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class Mouhafaza {

    private List<Caza> ListCaza;
    private String MouhafazaName;

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up here.
     */
    public List<Caza> getListCazas() {
        return ListCaza;
    }

    public String getMouhafazaName() {
        return MouhafazaName;
    }

    public void setMouhafazaName(String mouhafazaName) {
        MouhafazaName = mouhafazaName;
    }
}
