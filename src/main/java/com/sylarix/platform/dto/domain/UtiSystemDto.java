/*
 * Extends the base system record with a URL, a validity status and a nested IP-service
 * configuration. Its own setters store values exactly as given, while most setters in the base
 * class first pass strings through StringUtils.rightTrim.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;

import java.io.Serializable;

public class UtiSystemDto extends UtiSystemDtoBase implements
		Serializable {
    /**
     * set   serialVersionUID  value
     */
    private static final long serialVersionUID = 1L;
	
	private String systemUrl = "";	/** 系统URL */
	private String validStatus	= "";	/** 有效状态 */
	
	/** IP认证 */
	private IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
	
	public String getSystemUrl() {
		return systemUrl;
	}
	public void setSystemUrl(String systemUrl) {
		this.systemUrl = systemUrl;
	}
	public String getValidStatus() {
		return validStatus;
	}
	public void setValidStatus(String validStatus) {
		this.validStatus = validStatus;
	}
	public IpServiceConfigDto getIpServiceConfigDto() {
		return ipServiceConfigDto;
	}
	/**
	 * Replaces the default instance that the field initialiser creates, so passing null here makes
	 * getIpServiceConfigDto return null from then on.
	 */
	public void setIpServiceConfigDto(IpServiceConfigDto ipServiceConfigDto) {
		this.ipServiceConfigDto = ipServiceConfigDto;
	}
	
}
