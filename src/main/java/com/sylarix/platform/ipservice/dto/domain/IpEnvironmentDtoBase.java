/*
 * Serializable record for one environment type: its code and name, two net-type settings, creator
 * and updater codes with their times, and a validity status. Every String field starts as "" and
 * every String setter stores its input after passing it through StringUtils.rightTrim. The two
 * DateTime fields start as fresh DateTime objects, and their setters keep the given reference as
 * it is.
 */
package com.sylarix.platform.ipservice.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class IpEnvironmentDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String environmentTypeCode = "";
	private String environmentTypeName = "";
	private String isMoreNetType = "";
	private String defaultNetType = "";
	private String creatorCode = "";
	/**
	 * A new DateTime per instance, so getCreateTime returns non-null until a caller sets something
	 * else; updateTime is set up the same way.
	 */
	private DateTime createTime = new DateTime();
	private String updaterCode = "";
	private DateTime updateTime = new DateTime();
	private String validStatus = "";
	
	public IpEnvironmentDtoBase() {
		super();
	}
	
	public void setEnvironmentTypeCode(String environmentTypeCode){
		this.environmentTypeCode = StringUtils.rightTrim(environmentTypeCode);
	}
	public String getEnvironmentTypeCode(){
		return this.environmentTypeCode;
	}
	public void setEnvironmentTypeName(String environmentTypeName){
		this.environmentTypeName = StringUtils.rightTrim(environmentTypeName);
	}
	public String getEnvironmentTypeName(){
		return this.environmentTypeName;
	}
	public void setIsMoreNetType(String isMoreNetType){
		this.isMoreNetType = StringUtils.rightTrim(isMoreNetType);
	}
	public String getIsMoreNetType(){
		return this.isMoreNetType;
	}
	public void setDefaultNetType(String defaultNetType){
		this.defaultNetType = StringUtils.rightTrim(defaultNetType);
	}
	public String getDefaultNetType(){
		return this.defaultNetType;
	}
	public void setCreatorCode(String creatorCode){
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}
	public String getCreatorCode(){
		return this.creatorCode;
	}
	/**
	 * Unlike the String setters, this applies no normalizing or null check: the caller's object
	 * itself is kept, not a copy, and a null argument is stored as null.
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
	/**
	 * Same handling as setCreateTime: the reference is stored directly, with no check.
	 */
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
