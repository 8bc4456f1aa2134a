package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 条款代码表
 * <p>Title: com.sylarix.platform.dto.domain</p>
 * <p>Description: PrpDclauseBase</p>
 */
public class PrpDclauseDtoBase implements Serializable {
	/**
	 * Fixed at 1L. Field changes alone do not break deserialization, and missing fields come back
	 * as null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * String fields default to "", so getters return "" until set, even where the notes say not
	 * null.
	 */
	private String clauseCode = "";
	private String clauseName = "";
	private String language = "";
	private String context = "";
	private String newClauseCode = "";
	private String validStatus = "";
	/**
	 * Each DateTime field gets its own instance. Nothing here orders validDate before invalidDate.
	 */
	private DateTime validDate = new DateTime();
	private DateTime invalidDate = new DateTime();
	private String creatorCode = "";
	private DateTime createTime = new DateTime();
	private String updaterCode = "";
	private DateTime updateTime = new DateTime();
	private String remark = "";
	private String flag = "";
	private String clauseCodeType = "";

	/**
	 * String setters, including the one for context, store the StringUtils.rightTrim result.
	 * Not-null notes are not enforced.
	 */
	public void setClauseCode(String clauseCode) { this.clauseCode = StringUtils.rightTrim(clauseCode); }

	/**
	clauseCode 条款代码 eng number not null
	*/
	public String getClauseCode() { return this.clauseCode; }

	public void setClauseName(String clauseName) { this.clauseName = StringUtils.rightTrim(clauseName); }

	/**
	clauseName 条款名称 chinese camelcase not null
	*/
	public String getClauseName() { return this.clauseName; }

	public void setLanguage(String language) { this.language = StringUtils.rightTrim(language); }

	/**
	language 语种 chinese camelcase not null
	*/
	public String getLanguage() { return this.language; }

	public void setContext(String context) { this.context = StringUtils.rightTrim(context); }

	/**
	context 条款描述 chinese camelcase not null
	*/
	public String getContext() { return this.context; }

	public void setNewClauseCode(String newClauseCode) { this.newClauseCode = StringUtils.rightTrim(newClauseCode); }

	/**
	newClauseCode 新条款代码 eng number not null
	*/
	public String getNewClauseCode() { return this.newClauseCode; }

	public void setValidStatus(String validStatus) { this.validStatus = StringUtils.rightTrim(validStatus); }

	/**
	validStatus 有效状态 eng number not null
	*/
	public String getValidStatus() { return this.validStatus; }

	/**
	 * This and the other date setters keep the caller's DateTime object without copying.
	 */
	public void setValidDate(DateTime validDate) { this.validDate = validDate; }

	/**
	validDate 生效日期 eng number not null
	*/
	public DateTime getValidDate() { return this.validDate; }

	public void setInvalidDate(DateTime invalidDate) { this.invalidDate = invalidDate; }

	/**
	invalidDate 失效日期 eng number not null
	*/
	public DateTime getInvalidDate() { return this.invalidDate; }

	public void setCreatorCode(String creatorCode) { this.creatorCode = StringUtils.rightTrim(creatorCode); }

	/**
	creatorCode 创建人代码 eng number not null
	*/
	public String getCreatorCode() { return this.creatorCode; }

	public void setCreateTime(DateTime createTime) { this.createTime = createTime; }

	/**
	createTime 创建时间 eng number not null
	*/
	public DateTime getCreateTime() { return this.createTime; }

	public void setUpdaterCode(String updaterCode) { this.updaterCode = StringUtils.rightTrim(updaterCode); }

	/**
	updaterCode 修改人代码 eng number not null
	*/
	public String getUpdaterCode() { return this.updaterCode; }

	public void setUpdateTime(DateTime updateTime) { this.updateTime = updateTime; }

	/**
	updateTime 修改时间 eng number not null
	*/
	public DateTime getUpdateTime() { return this.updateTime; }

	public void setRemark(String remark) { this.remark = StringUtils.rightTrim(remark); }

	/**
	remark 备注 chinese camelcase not null
	*/
	public String getRemark() { return this.remark; }

	public void setFlag(String flag) { this.flag = StringUtils.rightTrim(flag); }

	/**
	flag 条款标志 eng number
	*/
	public String getFlag() { return this.flag; }

	public void setClauseCodeType(String clauseCodeType) { this.clauseCodeType = StringUtils.rightTrim(clauseCodeType); }

	/**
	clauseCodeType 条款类型 eng number not null
	*/
	public String getClauseCodeType() { return this.clauseCodeType; }


}
