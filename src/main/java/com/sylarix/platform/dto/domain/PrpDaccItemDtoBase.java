/*
 * A serializable account item record with positive and negative Chinese and English names, item
 * place, accounting year, a new item code, valid status, operator, operation time and flag. All
 * twelve fields are Strings and start empty. Every setter stores its argument after passing it
 * through StringUtils.rightTrim. operatedTime is kept as text rather than a DateTime, so callers
 * handle any date formatting. There is no validation, and no field depends on another.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDaccItemDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDaccItemDtoBase(){
	    
	}

	private String accItemCode = "";//代码
	private String positiveCName = "";
	private String positiveEName = "";
	private String itemPlace = "";
	private String negativeCName = "";
	private String negativeEName = "";
	private String accYear = "";
	/**
	 * The class does not link this value to accItemCode; both are set on their own.
	 */
	private String newAccItemCode = "";
	private String validStatus = "";//有效状态标记 0:无效,1:有效
	private String operatorCode = "";//操作员
	private String operatedTime = "";//操作时间
	private String flag = "";//标志

	public void setAccItemCode(String accItemCode){
		this.accItemCode=StringUtils.rightTrim(accItemCode);
	}
	public String getAccItemCode(){
		return this.accItemCode;
	}
	public void setPositiveCName(String positiveCName){
		this.positiveCName=StringUtils.rightTrim(positiveCName);
	}
	public String getPositiveCName(){
		return this.positiveCName;
	}
	public void setPositiveEName(String positiveEName){
		this.positiveEName=StringUtils.rightTrim(positiveEName);
	}
	public String getPositiveEName(){
		return this.positiveEName;
	}
	
	public void setItemPlace(String itemPlace){
		this.itemPlace=StringUtils.rightTrim(itemPlace);
	}
	public String getItemPlace(){
		return this.itemPlace;
	}
	public void setNegativeCName(String negativeCName){
		this.negativeCName=StringUtils.rightTrim(negativeCName);
	}
	public String getNegativeCName(){
		return this.negativeCName;
	}
	public void setNegativeEName(String negativeEName){
		this.negativeEName=StringUtils.rightTrim(negativeEName);
	}
	public String getNegativeEName(){
		return this.negativeEName;
	}
	
	public void setAccYear(String accYear){
		this.accYear=StringUtils.rightTrim(accYear);
	}
	public String getAccYear(){
		return this.accYear;
	}
	
	public void setNewAccItemCode(String newAccItemCode){
		this.newAccItemCode=StringUtils.rightTrim(newAccItemCode);
	}
	public String getNewAccItemCode(){
		return this.newAccItemCode;
	}
	
	public void setValidStatus(String validStatus){
		this.validStatus=StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return this.validStatus;
	}
	public void setOperatorCode(String operatorCode){
		this.operatorCode=StringUtils.rightTrim(operatorCode);
	}
	public String getOperatorCode(){
		return this.operatorCode;
	}
	/**
	 * Trimmed like every other String, so a time string with trailing spaces is stored without
	 * them.
	 */
	public void setOperatedTime(String operatedTime){
		this.operatedTime=StringUtils.rightTrim(operatedTime);
	}
	public String getOperatedTime(){
		return this.operatedTime;
	}
	public void setFlag(String flag){
		this.flag=StringUtils.rightTrim(flag);
	}
	public String getFlag(){
		return this.flag;
	}

}
