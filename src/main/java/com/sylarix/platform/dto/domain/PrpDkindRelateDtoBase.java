package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDkindRelateDtoBase
 * Description: DTO类: 实体类为：PrpDkindRelate,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDkindRelateDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/** 险种代码 */
	private String riskCode="";
	/** 险别代码 */
	private String kindCode="";
	/** 关联险别代码 */
	private String relateKindCode="";
	/** 关联险别标志 */
	private String relateKindFlag="";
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
	 * No description is given for flag. Like the code fields, its setter passes the value through
	 * StringUtils.rightTrim, so keep it in step when changing that rule.
	 */
	private String flag="";
	
	/**
	 * Every String field starts as "" and each date field gets its own new DateTime, so two fresh
	 * objects never share a date instance.
	 */
	public PrpDkindRelateDtoBase(){
	}
	/** 
	 * 设置险种代码
	 * @param riskCode <code>String</code>
	 */
	public void setRiskCode(String riskCode) {
		// All String setters in this class store the result of StringUtils.rightTrim rather than
		// the raw argument, so compare codes using the getter value, not the original input.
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
	 * 设置关联险别代码
	 * @param relateKindCode <code>String</code>
	 */
	public void setRelateKindCode(String relateKindCode) {
		this.relateKindCode = StringUtils.rightTrim(relateKindCode);
	}

	/** 
	 * 获取关联险别代码
	 * @return <code>String</code> 
	 */
	public String getRelateKindCode(){
		return this.relateKindCode;
	}
	
	
	/** 
	 * 设置关联险别标志
	 * @param relateKindFlag <code>String</code>
	 */
	public void setRelateKindFlag(String relateKindFlag) {
		this.relateKindFlag = StringUtils.rightTrim(relateKindFlag);
	}

	/** 
	 * 获取关联险别标志
	 * @return <code>String</code> 
	 */
	public String getRelateKindFlag(){
		return this.relateKindFlag;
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
		// Date setters store the given reference without copying, so the caller and this object
		// share one DateTime. A null argument replaces the default instance with null.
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
