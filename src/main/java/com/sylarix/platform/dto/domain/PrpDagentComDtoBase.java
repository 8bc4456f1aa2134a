/*
 * A serializable pairing of an accounting centre code and name with a unit code and name. The four
 * String fields start empty. Each setter passes its value through StringUtils.rightTrim. No field
 * is checked or derived from another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDagentComDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDagentComDtoBase(){}

	private String centreCode = "";//核算中心代码
	private String centreName = "";//核算中心名称
	private String unitCode = "";//机构代码
	private String unitName = "";//机构名称

	public void setCentreCode(String centreCode){
		this.centreCode=StringUtils.rightTrim(centreCode);
	}
	public String getCentreCode(){
		return this.centreCode;
	}
	public void setCentreName(String centreName){
		this.centreName=StringUtils.rightTrim(centreName);
	}
	public String getCentreName(){
		return this.centreName;
	}
	public void setUnitCode(String unitCode){
		this.unitCode=StringUtils.rightTrim(unitCode);
	}
	public String getUnitCode(){
		return this.unitCode;
	}
	public void setUnitName(String unitName){
		this.unitName=StringUtils.rightTrim(unitName);
	}
	public String getUnitName(){
		return this.unitName;
	}

}
