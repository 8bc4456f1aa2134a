/*
 * A serializable carrier for one product class type record: its code, Chinese and English names,
 * note, valid status, valid and invalid dates, creator and updater codes with their times, remark
 * and flag. It only holds values in private fields behind getters and setters. No method reads
 * another field or checks an order of calls. Every field starts as an empty string or a fresh
 * DateTime, so a new instance has no null field until a setter is given null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDProductClassTypeDtoBase implements Serializable{

	/**
	 * Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public PrpDProductClassTypeDtoBase(){
	    
	}

	private String classTypeCode = "";//代码
	private String classTypeCname = "";//中文名称
	private String classTypeEname = "";//英文名称
	private String note = "";//说明
	private String validStatus = "";//有效状态标记 0:无效,1:有效
	private DateTime validDate = new DateTime();//生效日期
	private DateTime invalidDate = new DateTime();//失效日期
	private String creatorCode = "";//创建人代码
	private DateTime createTime = new DateTime();//创建日期
	private String updaterCode = "";//更新人代码
	private DateTime updateTime = new DateTime();//更新日期
	private String remark = "";//备注
	private String flag = "";//标志

	public void setClassTypeCode(String classTypeCode){
		// Each String setter here passes its argument through StringUtils.rightTrim before storing
		// it. The DateTime setters store the given reference unchanged.
		this.classTypeCode=StringUtils.rightTrim(classTypeCode);
	}
	public String getClassTypeCode(){
		return this.classTypeCode;
	}
	public void setClassTypeCname(String classTypeCname){
		this.classTypeCname=StringUtils.rightTrim(classTypeCname);
	}
	public String getClassTypeCname(){
		return this.classTypeCname;
	}
	public void setClassTypeEname(String classTypeEname){
		this.classTypeEname=StringUtils.rightTrim(classTypeEname);
	}
	public String getClassTypeEname(){
		return this.classTypeEname;
	}
	
	public void setNote(String note){
		this.note=StringUtils.rightTrim(note);
	}
	public String getNote(){
		return this.note;
	}
	
	public void setValidStatus(String validStatus){
		this.validStatus=StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return this.validStatus;
	}
	
	public void setValidDate(DateTime validDate){
		// The caller's DateTime object is kept as is, so changing that object later also changes
		// what getValidDate returns.
		this.validDate=validDate;
	}
	public DateTime getValidDate(){
		return this.validDate;
	}
	public void setInvalidDate(DateTime invalidDate){
		this.invalidDate=invalidDate;
	}
	public DateTime getInvalidDate(){
		return this.invalidDate;
	}
	public void setCreatorCode(String creatorCode){
		this.creatorCode=StringUtils.rightTrim(creatorCode);
	}
	public String getCreatorCode(){
		return this.creatorCode;
	}
	public void setCreateTime(DateTime createTime){
		this.createTime=createTime;
	}
	public DateTime getCreateTime(){
		return this.createTime;
	}
	public void setUpdaterCode(String updaterCode){
		this.updaterCode=StringUtils.rightTrim(updaterCode);
	}
	public String getUpdaterCode(){
		return this.updaterCode;
	}
	public void setUpdateTime(DateTime updateTime){
		this.updateTime=updateTime;
	}
	public DateTime getUpdateTime(){
		return this.updateTime;
	}
	public void setRemark(String remark){
		this.remark=StringUtils.rightTrim(remark);
	}
	public String getRemark(){
		return this.remark;
	}

	public void setFlag(String flag){
		this.flag=StringUtils.rightTrim(flag);
	}
	public String getFlag(){
		return this.flag;
	}

}
