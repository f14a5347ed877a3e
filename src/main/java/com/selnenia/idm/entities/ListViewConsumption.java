package com.selnenia.idm.entities;

import java.util.List;

/**
 * The consumption of one day: its day of the month, its month (1-12) and its details.
 */
public class ListViewConsumption {

    /**
     * Boxed, so null is possible. Unboxing it to int throws NullPointerException.
     */
    private Integer Days;
    private Integer Month;
    private List<Details> ListDetails;

    public Integer getDays() {
        return Days;
    }

    public Integer getMonth() {
        return Month;
    }

    public List<Details> getListDetails() {
        return ListDetails;
    }
}
