/*
 * Serializable bean for a message header: a long ID, a title, start, stop and creation DateTimes,
 * sender and receiver, level, status, description and flag. String setters store
 * StringUtils.rightTrim of the argument, while DateTime and long setters store the argument as
 * given. Nothing compares messageStartDate with messageStopDate, so an instance can hold a stop
 * date before its start date.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 消息定义信息表
 */
public class UtiMessageDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to 0 and is stored as given, with no range check.
     */
    private long messageId = 0;	//消息ID
    private String messageTitle = "";	//消息标题
    /**
     * Each DateTime field gets a new object per instance, so freshly built instances never share a
     * date.
     */
    private DateTime messageStartDate = new DateTime();	//信息开始时间
    private DateTime messageStopDate = new DateTime();	//信息终止时间
    /**
     * Sender and receiver are single strings; the bean imposes no format on them and does not
     * compare them.
     */
    private String messageToUser = "";	//消息接受用户
    private String messageFromUser = "";	//消息发送用户
    private DateTime messageDate = new DateTime();	//消息生成时间
    private String messageLevel = "";	//信息级别
    private String messageStatus = "";	//信息发送状态
    private String messageDesc = "";	//信息备注
    private String messageFlag = "";	//标志
    public UtiMessageDtoBase() {
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = StringUtils.rightTrim(messageTitle);
    }

    public String getMessageTitle() {
        return this.messageTitle;
    }

    /**
     * Stores the caller's reference with no null check or copy. Passing null replaces the default
     * object, and getMessageStartDate returns the same object it was given.
     */
    public void setMessageStartDate(DateTime messageStartDate) {
        this.messageStartDate = messageStartDate;
    }

    public DateTime getMessageStartDate() {
        return this.messageStartDate;
    }

    /**
     * Same reference and null rule as setMessageStartDate, with no ordering check against the
     * start date.
     */
    public void setMessageStopDate(DateTime messageStopDate) {
        this.messageStopDate = messageStopDate;
    }

    public DateTime getMessageStopDate() {
        return this.messageStopDate;
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = StringUtils.rightTrim(messageToUser);
    }

    public String getMessageToUser() {
        return this.messageToUser;
    }

    public void setMessageFromUser(String messageFromUser) {
        this.messageFromUser = StringUtils.rightTrim(messageFromUser);
    }

    public String getMessageFromUser() {
        return this.messageFromUser;
    }

    public void setMessageDate(DateTime messageDate) {
        this.messageDate = messageDate;
    }

    public DateTime getMessageDate() {
        return this.messageDate;
    }

    public void setMessageLevel(String messageLevel) {
        this.messageLevel = StringUtils.rightTrim(messageLevel);
    }

    public String getMessageLevel() {
        return this.messageLevel;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = StringUtils.rightTrim(messageStatus);
    }

    public String getMessageStatus() {
        return this.messageStatus;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = StringUtils.rightTrim(messageDesc);
    }

    public String getMessageDesc() {
        return this.messageDesc;
    }

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = StringUtils.rightTrim(messageFlag);
    }

    public String getMessageFlag() {
        return this.messageFlag;
    }
}
