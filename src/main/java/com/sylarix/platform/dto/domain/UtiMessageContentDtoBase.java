/*
 * Serializable bean holding a long message ID, a long content ID, the content text and a flag. The
 * two longs are stored as given, and the strings go through StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiMessageContentDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A separate field from the messageId in UtiMessageDtoBase; the two classes share no
     * superclass, so callers must copy the value between them.
     */
    private long messageId = 0;	//消息ID
    private long contentID = 0;	//内容ID
    private String messageContent = "";	//消息内容
    private String contentFlag = "";	//标志
    public UtiMessageContentDtoBase() {
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setContentID(long contentID) {
        this.contentID = contentID;
    }

    public long getContentID() {
        return this.contentID;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = StringUtils.rightTrim(messageContent);
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public void setContentFlag(String contentFlag) {
        this.contentFlag = StringUtils.rightTrim(contentFlag);
    }

    public String getContentFlag() {
        return this.contentFlag;
    }
}
