/*
 * Read-only record for one news item: a title, short and long descriptions, and two URL strings,
 * one for a photo and one for redirection.
 */
package com.selnenia.idm.entities;

public class News {

    private String NewsLongDescription;
    private String NewsShortDescription;
    private String NewsTitle;
    private String NewsURLPhoto;
    private String NewsURLRedirection;

    public String getNewsLongDescription() {
        return NewsLongDescription;
    }

    public String getNewsShortDescription() {
        return NewsShortDescription;
    }

    public String getNewsTitle() {
        return NewsTitle;
    }

    /**
     * URLs are held as plain strings, and nothing here checks their form.
     */
    public String getNewsURLPhoto() {
        return NewsURLPhoto;
    }

    public String getNewsURLRedirection() {
        return NewsURLRedirection;
    }
}
