/*
 * Serializable bean for one record of nine String fields and four DateTime fields, read and
 * written only through getters and setters. Its liabDescCode field has the same name and handling
 * as the one in PrpDLiabilityDescDtoBase, but nothing in this code links the two records. String
 * setters store StringUtils.rightTrim of the argument, and DateTime setters keep the given
 * reference. Defaults are empty strings and new DateTime objects.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor or validation is declared, so fields may be set in any order and none has to be
 * set before another.
 */
public class PrpDLiabilityLossRelateDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// 责任代码
	private String liabDescCode = "";

	// 损失类别
	private String lossType = "";

	// 损失项目
	private String lossCode = "";

	// 损失描述
	private String lossDesc = "";

	// 有效标记
	private String validStatus = "";

	// 生效日期
	private DateTime validDate = new DateTime();

	// 失效日期
	private DateTime invalidDate = new DateTime();

	// 操作员代码
	private String creatorCode = "";

	// 操作日期
	private DateTime createTime = new DateTime();

	// 修改人代码
	private String updaterCode = "";

	// 修改时间
	private DateTime updateTime = new DateTime();

	// 备注
	private String remark = "";

	// 标志
	private String flag = "";

	/*
	 * 1. 责任代码
	 */
	public void setLiabDescCode(String liabDescCode) {
		// Stores what StringUtils.rightTrim returns for the argument; lossType, lossCode and the
		// other String setters here do the same, so equality checks on getter values compare
		// processed values.
		this.liabDescCode = StringUtils.rightTrim(liabDescCode);
	}

	public String getLiabDescCode() {
		return this.liabDescCode;
	}

	/*
	 * 2. 损失类别
	 */
	public void setLossType(String lossType) {
		this.lossType = StringUtils.rightTrim(lossType);
	}

	public String getLossType() {
		return this.lossType;
	}

	/*
	 * 3. 损失项目
	 */
	public void setLossCode(String lossCode) {
		this.lossCode = StringUtils.rightTrim(lossCode);
	}

	public String getLossCode() {
		return this.lossCode;
	}

	/*
	 * 4. 损失描述
	 */
	public void setLossDesc(String lossDesc) {
		this.lossDesc = StringUtils.rightTrim(lossDesc);
	}

	public String getLossDesc() {
		return this.lossDesc;
	}

	/*
	 * 5. 有效标记
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

	/*
	 * 6. 生效日期
	 */
	public void setValidDate(DateTime validDate) {
		// Kept by reference, with no copy made here; null is accepted and replaces the default
		// DateTime.
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return this.validDate;
	}

	/*
	 * 7. 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
		// No check against validDate is made, so an invalid date earlier than the valid date is
		// stored as given.
		this.invalidDate = invalidDate;
	}

	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	/*
	 * 8. 操作员代码
	 */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	public String getCreatorCode() {
		return this.creatorCode;
	}

	/*
	 * 9. 操作日期
	 */
	public void setCreateTime(DateTime createTime) {
		this.createTime = createTime;
	}

	public DateTime getCreateTime() {
		return this.createTime;
	}

	/*
	 * 10. 修改人代码
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/*
	 * 11. 修改时间
	 */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/*
	 * 12. 备注
	 */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return this.remark;
	}

	/*
	 * 13. 标志
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
