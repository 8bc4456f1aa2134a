/*
 * Holds the basic fields of a system record as strings that start empty rather than null. The
 * code, name, remark and flag setters pass the value through StringUtils.rightTrim before storing
 * it. The portal flag and server type setters store the argument exactly as given.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class UtiSystemDtoBase  implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String systemCode = "";	/** 系统编码 */
	private String systemName = "";	/** 系统名称 */
	private String remark = "";	/** 备注 */
	private String flag = "";	/** 标志位 */
	private String portalFlag = "";	/** 门户标记*/
	private String serverType = "";	/** 服务类型 */
	
	public void setSystemCode(String systemCode) {
		this.systemCode = StringUtils.rightTrim(systemCode);
	}
	
	
	public String getSystemCode() {
		return (systemCode);
	}
	
	public void setSystemName(String systemName) {
		this.systemName = StringUtils.rightTrim(systemName);
	}
	
	
	public String getSystemName() {
		return (systemName);
	}
	
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}
	
	
	public String getRemark() {
		return (remark);
	}
	
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	
	
	public String getFlag() {
		return (flag);
	}
	
	/**
	 * Unlike the four setters above, this one skips the StringUtils.rightTrim step, so the same
	 * input can be stored differently here than through setFlag.
	 */
	public void setPortalFlag(String portalFlag) {
		this.portalFlag = portalFlag;
	}
	
	
	public String getPortalFlag() {
		return (portalFlag);
	}
	
	public void setServerType(String serverType) {
		this.serverType = serverType;
	}
	
	
	public String getServerType() {
		return (serverType);
	}
	
}
