package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDliabDtoBase
 * Description: DTO类: 实体类为：PrpDliab,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDliabDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/** 险种代码 */
	private String riskCode="";
	/** 险别代码 */
	private String kindCode="";
	/** 领别代码 */
	private String liabCode="";
	/** 领别中文名称 */
	private String liabCName="";
	/** 领别英文名称 */
	private String liabEName="";
	/** 状态 */
	private String validStatus="";
	/** 生效日期 */
	private DateTime validDate=new DateTime();
	/** 失效日期 */
	private DateTime invalidDate=new DateTime();
	/** 创建者代码 */
	private String creatorCode="";
	/** 创建时间 */
	private DateTime createTime=new DateTime();
	/** 更新者代码 */
	private String updaterCode="";
	/** 更新时间 */
	private DateTime updateTime=new DateTime();
	/** 备注 */
	private String remark="";
	/**
	 * No description is given for flag. Its setter right-trims the value like the other String
	 * fields.
	 */
	private String flag="";
	
	/**
	 * String fields start as "" and each date field as its own new DateTime, so a fresh object
	 * returns no nulls from its getters.
	 */
	public PrpDliabDtoBase(){
	}
	/** 
	 * 设置险种代码
	 * @param riskCode <code>String</code>
	 */
	public void setRiskCode(String riskCode) {
		// Every String setter here stores the result of StringUtils.rightTrim, so the stored code
		// can differ from the argument passed in.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/** 
	 * 获取险种代码
	 * @return <code>String</code> 
	 */
	public String getRiskCode(){
		return this.riskCode;
	}
	
	
	/** 
	 * 设置险别代码
	 * @param kindCode <code>String</code>
	 */
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	/** 
	 * 获取险别代码
	 * @return <code>String</code> 
	 */
	public String getKindCode(){
		return this.kindCode;
	}
	
	
	/** 
	 * 设置领别代码
	 * @param liabCode <code>String</code>
	 */
	public void setLiabCode(String liabCode) {
		this.liabCode = StringUtils.rightTrim(liabCode);
	}

	/** 
	 * 获取领别代码
	 * @return <code>String</code> 
	 */
	public String getLiabCode(){
		return this.liabCode;
	}
	
	
	/** 
	 * 设置领别中文名称
	 * @param liabCName <code>String</code>
	 */
	public void setLiabCName(String liabCName) {
		// The Chinese and English names are right-trimmed here, while the display names in
		// PrpDliabDto are stored as given.
		this.liabCName = StringUtils.rightTrim(liabCName);
	}

	/** 
	 * 获取领别中文名称
	 * @return <code>String</code> 
	 */
	public String getLiabCName(){
		return this.liabCName;
	}
	
	
	/** 
	 * 设置领别英文名称
	 * @param liabEName <code>String</code>
	 */
	public void setLiabEName(String liabEName) {
		this.liabEName = StringUtils.rightTrim(liabEName);
	}

	/** 
	 * 获取领别英文名称
	 * @return <code>String</code> 
	 */
	public String getLiabEName(){
		return this.liabEName;
	}
	
	
	/** 
	 * 设置状态
	 * @param validStatus <code>String</code>
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/** 
	 * 获取状态
	 * @return <code>String</code> 
	 */
	public String getValidStatus(){
		return this.validStatus;
	}
	
	
	/** 
	 * 设置生效日期
	 * @param validDate <code>DateTime</code>
	 */
	public void setValidDate(DateTime validDate) {
		// Date setters keep the caller's reference without copying, so the two share one DateTime.
		// A null argument replaces the default instance.
		this.validDate = validDate;
	}

	/** 
	 * 获取生效日期
	 * @return <code>DateTime</code> 
	 */
	public DateTime getValidDate(){
		return this.validDate;
	}
	
	
	/** 
	 * 设置失效日期
	 * @param invalidDate <code>DateTime</code>
	 */
	public void setInvalidDate(DateTime invalidDate) {
		// invalidDate is set on its own, and nothing here checks that it falls after validDate.
		this.invalidDate = invalidDate;
	}

	/** 
	 * 获取失效日期
	 * @return <code>DateTime</code> 
	 */
	public DateTime getInvalidDate(){
		return this.invalidDate;
	}
	
	
	/** 
	 * 设置创建者代码
	 * @param creatorCode <code>String</code>
	 */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	/** 
	 * 获取创建者代码
	 * @return <code>String</code> 
	 */
	public String getCreatorCode(){
		return this.creatorCode;
	}
	
	
	/** 
	 * 设置创建时间
	 * @param createTime <code>DateTime</code>
	 */
	public void setCreateTime(DateTime createTime) {
		this.createTime = createTime;
	}

	/** 
	 * 获取创建时间
	 * @return <code>DateTime</code> 
	 */
	public DateTime getCreateTime(){
		return this.createTime;
	}
	
	
	/** 
	 * 设置更新者代码
	 * @param updaterCode <code>String</code>
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/** 
	 * 获取更新者代码
	 * @return <code>String</code> 
	 */
	public String getUpdaterCode(){
		return this.updaterCode;
	}
	
	
	/** 
	 * 设置更新时间
	 * @param updateTime <code>DateTime</code>
	 */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	/** 
	 * 获取更新时间
	 * @return <code>DateTime</code> 
	 */
	public DateTime getUpdateTime(){
		return this.updateTime;
	}
	
	
	/** 
	 * 设置备注
	 * @param remark <code>String</code>
	 */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	/** 
	 * 获取备注
	 * @return <code>String</code> 
	 */
	public String getRemark(){
		return this.remark;
	}
	
	
	/** 
	 * 设置
	 * @param flag <code>String</code>
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/** 
	 * 获取
	 * @return <code>String</code> 
	 */
	public String getFlag(){
		return this.flag;
	} 
	
}
