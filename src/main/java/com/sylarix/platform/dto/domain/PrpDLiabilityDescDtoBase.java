/*
 * Serializable bean for one record of eight String fields and four DateTime fields, with a getter
 * and setter for each and no other behaviour. String setters store the StringUtils.rightTrim
 * result of their argument, and DateTime setters store the argument as given. Fields start as
 * empty strings and new DateTime objects. PrpDLiabilityDescDto extends it with a collection of
 * codes.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Nothing here links validDate and invalidDate: either may be set before the other, and no
 * ordering between them is enforced.
 */
public class PrpDLiabilityDescDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// 责任代码
	private String liabDescCode = "";

	// 责任中文描述
	private String liabDescCName = "";

	// 责任英文描述
	private String liabDescEName = "";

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
		// Each String setter in this class, this one included, stores
		// StringUtils.rightTrim(argument), so getters return the processed form rather than what
		// was passed in.
		this.liabDescCode = StringUtils.rightTrim(liabDescCode);
	}

	public String getLiabDescCode() {
		return this.liabDescCode;
	}

	/*
	 * 2. 责任中文描述
	 */
	public void setLiabDescCName(String liabDescCName) {
		this.liabDescCName = StringUtils.rightTrim(liabDescCName);
	}

	public String getLiabDescCName() {
		return this.liabDescCName;
	}

	/*
	 * 3. 责任英文描述
	 */
	public void setLiabDescEName(String liabDescEName) {
		this.liabDescEName = StringUtils.rightTrim(liabDescEName);
	}

	public String getLiabDescEName() {
		return this.liabDescEName;
	}

	/*
	 * 4. 有效标记
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

	/*
	 * 5. 生效日期
	 */
	public void setValidDate(DateTime validDate) {
		// Stores the reference unchanged; passing null replaces the default DateTime, and later
		// getValidDate calls then return null.
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return this.validDate;
	}

	/*
	 * 6. 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
		this.invalidDate = invalidDate;
	}

	public DateTime getInvalidDate() {
		return this.invalidDate;
	}

	/*
	 * 7. 操作员代码
	 */
	public void setCreatorCode(String creatorCode) {
		this.creatorCode = StringUtils.rightTrim(creatorCode);
	}

	public String getCreatorCode() {
		return this.creatorCode;
	}

	/*
	 * 8. 操作日期
	 */
	public void setCreateTime(DateTime createTime) {
		// Like the other DateTime setters here, no rightTrim step applies, and the object is kept
		// by reference.
		this.createTime = createTime;
	}

	public DateTime getCreateTime() {
		return this.createTime;
	}

	/*
	 * 9. 修改人代码
	 */
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}

	/*
	 * 10. 修改时间
	 */
	public void setUpdateTime(DateTime updateTime) {
		this.updateTime = updateTime;
	}

	public DateTime getUpdateTime() {
		return this.updateTime;
	}

	/*
	 * 11. 备注
	 */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return this.remark;
	}

	/*
	 * 12. 标志
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
