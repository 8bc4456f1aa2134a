/*
 * Carries one message-path entry linking a sender code to a receiver code. It also holds the
 * operator's code and name, an operation time kept as a string, a flag and a validity status. All
 * seven fields start empty, and every setter, setValidStatus included, stores the
 * StringUtils.rightTrim result of its argument.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiUserMsgPathDtoBase  implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String senderCode = "";	/** 上报人 */
	private String receiverCode = "";	/** 接收人 */
	private String operatorCode = "";	/**操作人*/
	private String operatorName = "";    /**操作人名称*/
	/**
	 * Kept as a String rather than a date type, so no format is enforced here; the text is stored
	 * only after the StringUtils.rightTrim step.
	 */
	private String operateTime = "";	/**操作时间*/
	private String flag = "";	/** 标志位 */
	private String validStatus = "";
	
	public void setSenderCode(String senderCode) {
		this.senderCode = StringUtils.rightTrim(senderCode);
	}
	
	
	public String getSenderCode() {
		return (senderCode);
	}
	
	public void setReceiverCode(String receiverCode) {
		this.receiverCode = StringUtils.rightTrim(receiverCode);
	}
	
	
	public String getReceiverCode() {
		return (receiverCode);
	}
	
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}
	
	
	public String getOperatorCode() {
		return (operatorCode);
	}
	
	public void setOperatorName(String operatorName) {
		this.operatorName = StringUtils.rightTrim(operatorName);
	}
	
	
	public String getOperatorName() {
		return (operatorName);
	}
	
	public void setOperateTime(String operateTime) {
		this.operateTime = StringUtils.rightTrim(operateTime);
	}
	
	
	public String getOperateTime() {
		return (operateTime);
	}
	
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	
	public String getFlag() {
		return (flag);
	}


    public String getValidStatus() {
        return validStatus;
    }


    /**
     * Assigns without this. because the parameter is named aValidStatus and so does not shadow the
     * field.
     */
    public void setValidStatus(String aValidStatus) {
        validStatus = StringUtils.rightTrim(aValidStatus);
    }
	
}
