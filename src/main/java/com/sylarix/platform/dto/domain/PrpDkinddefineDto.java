package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDkinddefineDto
 * </p>
 * 
 * <p>
 * Description: DTO类: 实体类为：PrpDkinddefine,对营运组件暴露DTO
 * </p>
 */
public class PrpDkinddefineDto extends PrpDkinddefineDtoBase implements
		Serializable {

	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	/** 险类中文名称 */
	private String classCodeCName = "";

	public PrpDkinddefineDto() {
	}

	/**
	 * 设置险类中文名称
	 * 
	 * @param classCodeCName
	 *            <code>String</code>
	 */
	public void setClassCodeCName(String classCodeCName) {
		// Unlike the base-class setters, this one stores the value as given, without
		// StringUtils.rightTrim, so trailing spaces are kept.
		this.classCodeCName = classCodeCName;
	}

	/**
	 * 获取险类中文名称
	 * 
	 * @return <code>String</code>
	 */
	public String getClassCodeCName() {
		return this.classCodeCName;
	}

}
