/*
 * Extends the message header bean with its own messageContent string. That string is stored
 * through StringUtils.rightTrim like the inherited string fields and is unrelated to the field of
 * the same name in UtiMessageContentDtoBase.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiMessageDto extends UtiMessageDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	private String messageContent = "";	//消息内容
	public void setMessageContent(String messageContent) {
        this.messageContent = StringUtils.rightTrim(messageContent);
    }

    public String getMessageContent() {
        return this.messageContent;
    }
    public UtiMessageDto() {
    }    
}
