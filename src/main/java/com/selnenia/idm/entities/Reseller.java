/*
 * One reseller entry with name, address and phone, plus latitude and longitude kept as strings.
 * Callers must parse those two strings before using them as numbers.
 */
package com.selnenia.idm.entities;

public class Reseller {

    private String DealerAddress;
    private String DealerLatitude;
    private String DealerLongitude;
    private String DealerName;
    private String DealerPhone;

    public String getDealerAddress() {
        return DealerAddress;
    }

    public String getDealerLatitude() {
        return DealerLatitude;
    }

    public String getDealerLongitude() {
        return DealerLongitude;
    }

    public String getDealerName() {
        return DealerName;
    }

    public String getDealerPhone() {
        return DealerPhone;
    }
}
