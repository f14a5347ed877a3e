/*
 * Reply wrapper carrying a code, a message and the list of Mouhafaza locations, which is read
 * through a getter whose name differs from the field.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class MouhafazaResponse {

    private String Code;
    private List<Mouhafaza> Locations;
    private String Message;

    public String getCode() {
        return Code;
    }

    /**
     * Hands back the Locations list itself, so edits made by a caller change this object.
     */
    public List<Mouhafaza> getListMouhafazat() {
        return Locations;
    }

    public String getMessage() {
        return Message;
    }
}
