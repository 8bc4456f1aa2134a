package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:险别条款对应表 </p>
 */
public class PrpDkindClauseDtoBase implements Serializable {
	
	/**
	 * Fixed at 1L, so older streams still deserialize. Fields absent from them read as null, not
	 * "" or a new DateTime, since initializers do not run on deserialization.
	 */
	private static final long serialVersionUID = 1L;

	// 险种代码
	private  String riskCode="";
	// 条款标志
	private  String clauseFlag="";
	// 险别代码
	private  String kindCode="";
	// 语言版本
	private  String language="";
	// 条款代码
	private  String clauseCode="";
	// 有效状态
	private  String validStatus="";
	// 生效时间
	private  DateTime validDate=new DateTime();
	// 失效时间
	private  DateTime invalidDate=new DateTime();
	// 创建人员代码
	private  String creatorCode="";
	// 创建时间
	private  DateTime createTime=new DateTime();
	// 更新人员代码
	private  String updaterCode="";
	// 更新时间
	private  DateTime updateTime=new DateTime();
	// 备注
	private  String remark="";
	// 标记
	private  String flag="";

	/**
	 * 构造方法
	 * 
	 */
	public PrpDkindClauseDtoBase() {
	}

	/**
	  *  设置 险种代码
	  * @param riskCode
	  */
	public void setRiskCode(String riskCode) {
		// All String setters go through StringUtils.rightTrim. DateTime setters keep the reference
		// as passed.
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 获取 险种代码
	 * @return riskCode
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	  *  设置 条款标志
	  * @param clauseFlag
	  */
	public void setClauseFlag(String clauseFlag) {
		this.clauseFlag = StringUtils.rightTrim(clauseFlag);
	}

	/**
	 * 获取 条款标志
	 * @return clauseFlag
	 */
	public String getClauseFlag() {
		return this.clauseFlag;
	}

	/**
	  *  设置 险别代码
	  * @param kindCode
	  */
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	/**
	 * 获取 险别代码
	 * @return kindCode
	 */
	public String getKindCode() {
		return this.kindCode;
	}

	/**
	  *  设置 语言版本
	  * @param language
	  */
	public void setLanguage(String language) {
		// Any string is accepted as the language. Nothing here checks it against a list.
		this.language = StringUtils.rightTrim(language);
	}

	/**
	 * 获取 语言版本
	 * @return language
	 */
	public String getLanguage() {
		return this.language;
	}

	/**
	  *  设置 条款代码
	  * @param clauseCode
	  */
	public void setClauseCode(String clauseCode) {
		this.clauseCode = StringUtils.rightTrim(clauseCode);
	}

	/**
	 * 获取 条款代码
	 * @return clauseCode
	 */
	public String getClauseCode() {
		return this.clauseCode;
	}

	/**
	  *  设置 有效状态
	  * @param validStatus
	  */
	public void setValidStatus(String validStatus) {
		// The status is kept as free text; no code list is enforced.
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	/**
	 * 获取 有效状态
	 * @return validStatus
	 */
	public String getValidStatus() {
		return this.validStatus;
	}

	/**
	  *  设置 生效时间
	  * @param validDate
	  */
	public void setValidDate(DateTime validDate) {
		// Null is stored as given. Nothing enforces that validDate precedes invalidDate.
		this.validDate = validDate;
	}

	/**
	 * 获取 生效时间
	 * @return validDate
	 */
	public DateTime getValidDate() {
		// Gives the caller the stored instance, not a copy.
		return this.validDate;
	}

	/**
	  *  设置 失效时间
	  * @param invalidDate
	  */
	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}

	/**
	 * 获取 失效时间
	 * @return invalidDate
	 */
	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	/**
	  *  设置 创建人员代码
	  * @param creatorCode
	  */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	/**
	 * 获取 创建人员代码
	 * @return creatorCode
	 */
	public String getCreatorCode() {
		return this.creatorCode;
	}

	/**
	  *  设置 创建时间
	  * @param createTime
	  */
	public void setCreateTime(DateTime createTime) {
		// Until this is called, the DTO holds the DateTime built at construction.
		this.createTime = createTime;
	}

	/**
	 * 获取 创建时间
	 * @return createTime
	 */
	public DateTime getCreateTime() {
		return this.createTime;
	}

	/**
	  *  设置 更新人员代码
	  * @param updaterCode
	  */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	/**
	 * 获取 更新人员代码
	 * @return updaterCode
	 */
	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/**
	  *  设置 更新时间
	  * @param updateTime
	  */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 获取 更新时间
	 * @return updateTime
	 */
	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/**
	  *  设置 备注
	  * @param remark
	  */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	/**
	 * 获取 备注
	 * @return remark
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	  *  设置 标记
	  * @param flag
	  */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 获取 标记
	 * @return flag
	 */
	public String getFlag() {
		return this.flag;
	}

}
