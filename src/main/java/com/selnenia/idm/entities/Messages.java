/*
 * Read-only holder for one message: numeric account, message and status ids, the message text, and
 * a date left as an unparsed string.
 */
package com.selnenia.idm.entities;

public class Messages {

    private Integer AccountId;
    private String MsgDate;
    private Integer MsgID;
    private String MsgText;
    private Integer StatusId;

    /**
     * Integer wrapper, so it may be null; unboxing it to int would throw.
     */
    public Integer getAccountId() {
        return AccountId;
    }

    public String getMsgDate() {
        return MsgDate;
    }

    public Integer getMsgID() {
        return MsgID;
    }

    public String getMsgText() {
        return MsgText;
    }

    public Integer getStatusId() {
        return StatusId;
    }
}
