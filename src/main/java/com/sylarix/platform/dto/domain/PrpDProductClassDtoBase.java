/*
 * Serializable bean for one record of nine String fields and four DateTime fields, each with a
 * getter and setter and no further behaviour. String setters store what StringUtils.rightTrim
 * returns for the argument, and DateTime setters keep the given reference. The field set matches
 * PrpDProductClassLevelDtoBase, except that this class has productClassCName and productClassEName
 * where that class has upperClassTypeCode and upperProductClassCode.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit one leaves every field at its initialiser, and
 * getters on a new instance return empty strings or fresh DateTime objects, never null.
 */
public class PrpDProductClassDtoBase implements Serializable {
	/**
	 * The explicit id keeps serialized instances readable across compatible edits; changing a
	 * field's type still breaks reading.
	 */
	private static final long serialVersionUID = 1L;

	// 分类记录级别
	private String classTypeCode = "";

	// 产品分类代码
	private String productClassCode = "";

	// 产品分类中文名称
	private String productClassCName = "";

	// 产品分类英文名称
	private String productClassEName = "";

	// 有效状态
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

	// 标识
	private String flag = "";

	/*
	 * 1. 分类记录级别
	 */
	public void setClassTypeCode(String classTypeCode) {
		// classTypeCode is stored after StringUtils.rightTrim, like every String field here, and
		// nothing checks it against any list of levels.
		this.classTypeCode = StringUtils.rightTrim(classTypeCode);
	}

	public String getClassTypeCode() {
		return this.classTypeCode;
	}

	/*
	 * 2. 产品分类代码
	 */
	public void setProductClassCode(String productClassCode) {
		this.productClassCode = StringUtils.rightTrim(productClassCode);
	}

	public String getProductClassCode() {
		return this.productClassCode;
	}

	/*
	 * 3. 产品分类中文名称
	 */
	public void setProductClassCName(String productClassCName) {
		this.productClassCName = StringUtils.rightTrim(productClassCName);
	}

	public String getProductClassCName() {
		return this.productClassCName;
	}

	/*
	 * 4. 产品分类英文名称
	 */
	public void setProductClassEName(String productClassEName) {
		this.productClassEName = StringUtils.rightTrim(productClassEName);
	}

	public String getProductClassEName() {
		return this.productClassEName;
	}

	/*
	 * 5. 有效状态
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
		// validDate and invalidDate are independent: no ordering between them is checked, and null
		// replaces the default.
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return this.validDate;
	}

	/*
	 * 7. 失效日期
	 */
	public void setInvalidDate(DateTime invalidDate) {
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
	 * 13. 标识
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
