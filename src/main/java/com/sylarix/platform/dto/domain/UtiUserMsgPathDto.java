/*
 * Adds sender and receiver name strings to the message path base bean; both start empty and their
 * setters store values exactly as given.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 表UtiUserMsgPath的数据传输对象
 */
public class UtiUserMsgPathDto extends UtiUserMsgPathDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String senderName = "";
    private String receiverName = "";

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return this.receiverName;
    }
}
