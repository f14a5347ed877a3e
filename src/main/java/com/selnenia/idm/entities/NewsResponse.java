/*
 * Reply wrapper with a code, a message and a list of News items, all readable only through
 * getters.
 */
package com.selnenia.idm.entities;

import java.util.List;

public class NewsResponse {
    private String Code;
    private String Message;
    private List<News> News;

    public String getCode() {
        return Code;
    }

    public List<News> getListNews() {
        return News;
    }

    public String getMessage() {
        return Message;
    }
}
