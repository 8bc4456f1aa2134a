/*
 * Serializable holder for an IP address and its net flag. Both fields start as "" so the getters
 * return non-null before any setter runs, and each setter stores its input after passing it
 * through StringUtils.rightTrim.
 */
package com.sylarix.platform.ipservice.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class IpDictionaryDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ipAddress = "";
	private String netFlag = "";
	
	public IpDictionaryDtoBase() {
		super();
	}
	
	public void setIpAddress(String ipAddress){
		this.ipAddress = StringUtils.rightTrim(ipAddress);
	}
	public String getIpAddress(){
		return this.ipAddress;
	}
	public void setNetFlag(String netFlag){
		this.netFlag = StringUtils.rightTrim(netFlag);
	}
	public String getNetFlag(){
		return this.netFlag;
	}
}
