package com.sylarix.platform.ipservice.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Serializable record for one service endpoint configuration. It holds a server type, environment
 * type code and net flag, a protocol type, server IP, port, application name and methods string,
 * an area code, application user name and password, creator and updater codes with their times,
 * and a validity status. Every String field starts as "" and every String setter stores its input
 * after passing it through StringUtils.rightTrim. The port is a primitive int and the two DateTime
 * fields start as fresh DateTime objects.
 */
public class IpServiceConfigDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String serverType = "";
	private String environmentTypeCode = "";
	private String netFlag = "";
	private String proteclType = "";
	private String serverIp = "";
	/**
	 * Defaults to 0 when never set; as a primitive it can never be null.
	 */
	private int serverPort = 0;
	private String applicationName = "";
	private String methods = "";
	private String areaCode = "";
	private String appUserName = "";
	/**
	 * Not marked transient, so it is written along with every other field when an instance is
	 * serialized.
	 */
	private String appPassword = "";
	private String creatorCode = "";
	private DateTime createTime = new DateTime();
	private String updaterCode = "";
	private DateTime updateTime = new DateTime();
	private String validStatus = "";
	
	public IpServiceConfigDtoBase() {
		super();
	}
	
	public void setServerType(String serverType){
		this.serverType = StringUtils.rightTrim(serverType);
	}
	public String getServerType(){
		return this.serverType;
	}
	public void setEnvironmentTypeCode(String environmentTypeCode){
		this.environmentTypeCode = StringUtils.rightTrim(environmentTypeCode);
	}
	public String getEnvironmentTypeCode(){
		return this.environmentTypeCode;
	}
	public void setNetFlag(String netFlag){
		this.netFlag = StringUtils.rightTrim(netFlag);
	}
	public String getNetFlag(){
		return this.netFlag;
	}
	public void setProteclType(String proteclType){
		this.proteclType = StringUtils.rightTrim(proteclType);
	}
	public String getProteclType(){
		return this.proteclType;
	}
	public void setServerIp(String serverIp){
		this.serverIp = StringUtils.rightTrim(serverIp);
	}
	public String getServerIp(){
		return this.serverIp;
	}
	/**
	 * Stores any int unchanged; no range check is made, so values such as -1 or 70000 are kept as
	 * given.
	 */
	public void setServerPort(int serverPort){
		this.serverPort = serverPort;
	}
	public int getServerPort(){
		return this.serverPort;
	}
	public void setApplicationName(String applicationName){
		this.applicationName = StringUtils.rightTrim(applicationName);
	}
	public String getApplicationName(){
		return this.applicationName;
	}
	/**
	 * Held as a single String after rightTrim; this class does not split or parse it.
	 */
	public void setMethods(String methods){
		this.methods = StringUtils.rightTrim(methods);
	}
	public String getMethods(){
		return this.methods;
	}
	public void setAreaCode(String areaCode){
		this.areaCode = StringUtils.rightTrim(areaCode);
	}
	public String getAreaCode(){
		return this.areaCode;
	}
	public void setAppUserName(String appUserName){
		this.appUserName = StringUtils.rightTrim(appUserName);
	}
	public String getAppUserName(){
		return this.appUserName;
	}
	public void setAppPassword(String appPassword){
		this.appPassword = StringUtils.rightTrim(appPassword);
	}
	public String getAppPassword(){
		return this.appPassword;
	}
	public void setCreatorCode(String creatorCode){
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}
	public String getCreatorCode(){
		return this.creatorCode;
	}
	/**
	 * The caller's DateTime object is kept by reference, not copied, and a null argument is stored
	 * as null; setUpdateTime behaves the same way.
	 */
	public void setCreateTime(DateTime createTime){
		this.createTime = createTime;
	}
	public DateTime getCreateTime(){
		return this.createTime;
	}
	public void setUpdaterCode(String updaterCode){
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}
	public String getUpdaterCode(){
		return this.updaterCode;
	}
	public void setUpdateTime(DateTime updateTime){
		this.updateTime = updateTime;
	}
	public DateTime getUpdateTime(){
		return this.updateTime;
	}
	public void setValidStatus(String validStatus){
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return this.validStatus;
	}
}
