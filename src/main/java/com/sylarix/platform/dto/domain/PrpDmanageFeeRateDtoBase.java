package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDmanageFeeRateDtoBase
 * Description: DTO类: 实体类为：PrpDmanageFeeRate,对营运组件暴露DTO
 * </p> 
 */ 
public class PrpDmanageFeeRateDtoBase implements Serializable {
	
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;
	
	/** 机构代码 */
	private String comCode="";
	/** 险种代码 */
	private String riskCode="";
	/** 业务性质 */
	private String businessNature="";
	/** 有效日期 */
	private DateTime validDate=new DateTime();
	/**
	 * No description is given for validStatus. Its setter right-trims the value like the other
	 * String fields.
	 */
	private String validStatus="";
	/** 管理费费率 */
	private double manageFeeRate=0.0;
	/** 纯费率 */
	private double pureRate=0.0;
	/** 手续费率 */
	private double payRate=0.0;
	/** 录入日期 */
	private DateTime inputDate=new DateTime();
	/** 修改日期 */
	private DateTime updateDate=new DateTime();
	/** 录入人 */
	private String inputCode="";
	/** 修改人 */
	private String updateCode="";
	/** 备注 */
	private String remark="";
	/**
	 * No description is given for flag. Its setter right-trims the value the same way.
	 */
	private String flag="";
	
	/**
	 * The three rates start at 0.0, so an unset rate reads the same as one explicitly set to zero.
	 */
	public PrpDmanageFeeRateDtoBase(){
	}
	/** 
	 * 设置机构代码
	 * @param comCode <code>String</code>
	 */
	public void setComCode(String comCode) {
		// Every String setter here stores the result of StringUtils.rightTrim, so the stored value
		// can differ from the argument.
		this.comCode = StringUtils.rightTrim(comCode);
	}

	/** 
	 * 获取机构代码
	 * @return <code>String</code> 
	 */
	public String getComCode(){
		return this.comCode;
	}
	
	
	/** 
	 * 设置险种代码
	 * @param riskCode <code>String</code>
	 */
	public void setRiskCode(String riskCode) {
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
	 * 设置业务性质
	 * @param businessNature <code>String</code>
	 */
	public void setBusinessNature(String businessNature) {
		this.businessNature = StringUtils.rightTrim(businessNature);
	}

	/** 
	 * 获取业务性质
	 * @return <code>String</code> 
	 */
	public String getBusinessNature(){
		return this.businessNature;
	}
	
	
	/** 
	 * 设置有效日期
	 * @param validDate <code>DateTime</code>
	 */
	public void setValidDate(DateTime validDate) {
		// This class holds a single validDate and no invalidDate, unlike the other PrpD DTOs in
		// this package.
		this.validDate = validDate;
	}

	/** 
	 * 获取有效日期
	 * @return <code>DateTime</code> 
	 */
	public DateTime getValidDate(){
		return this.validDate;
	}
	
	
	/** 
	 * 设置
	 * @param validStatus <code>String</code>
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/** 
	 * 获取
	 * @return <code>String</code> 
	 */
	public String getValidStatus(){
		return this.validStatus;
	}
	
	
	/** 
	 * 设置管理费费率
	 * @param manageFeeRate <code>double</code>
	 */
	public void setManageFeeRate(double manageFeeRate) {
		// Rates are stored exactly as passed, with no rounding or range check, so a negative, NaN
		// or infinite value is kept.
		this.manageFeeRate = manageFeeRate;
	}

	/** 
	 * 获取管理费费率
	 * @return <code>double</code> 
	 */
	public double getManageFeeRate(){
		return this.manageFeeRate;
	}
	
	
	/** 
	 * 设置纯费率
	 * @param pureRate <code>double</code>
	 */
	public void setPureRate(double pureRate) {
		this.pureRate = pureRate;
	}

	/** 
	 * 获取纯费率
	 * @return <code>double</code> 
	 */
	public double getPureRate(){
		return this.pureRate;
	}
	
	
	/** 
	 * 设置手续费率
	 * @param payRate <code>double</code>
	 */
	public void setPayRate(double payRate) {
		this.payRate = payRate;
	}

	/** 
	 * 获取手续费率
	 * @return <code>double</code> 
	 */
	public double getPayRate(){
		return this.payRate;
	}
	
	
	/** 
	 * 设置录入日期
	 * @param inputDate <code>DateTime</code>
	 */
	public void setInputDate(DateTime inputDate) {
		// inputDate and updateDate keep the caller's reference without copying. A null argument
		// replaces the default instance.
		this.inputDate = inputDate;
	}

	/** 
	 * 获取录入日期
	 * @return <code>DateTime</code> 
	 */
	public DateTime getInputDate(){
		return this.inputDate;
	}
	
	
	/** 
	 * 设置修改日期
	 * @param updateDate <code>DateTime</code>
	 */
	public void setUpdateDate(DateTime updateDate) {
		this.updateDate = updateDate;
	}

	/** 
	 * 获取修改日期
	 * @return <code>DateTime</code> 
	 */
	public DateTime getUpdateDate(){
		return this.updateDate;
	}
	
	
	/** 
	 * 设置录入人
	 * @param inputCode <code>String</code>
	 */
	public void setInputCode(String inputCode) {
		this.inputCode = StringUtils.rightTrim(inputCode);
	}

	/** 
	 * 获取录入人
	 * @return <code>String</code> 
	 */
	public String getInputCode(){
		return this.inputCode;
	}
	
	
	/** 
	 * 设置修改人
	 * @param updateCode <code>String</code>
	 */
	public void setUpdateCode(String updateCode) {
		this.updateCode = StringUtils.rightTrim(updateCode);
	}

	/** 
	 * 获取修改人
	 * @return <code>String</code> 
	 */
	public String getUpdateCode(){
		return this.updateCode;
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
