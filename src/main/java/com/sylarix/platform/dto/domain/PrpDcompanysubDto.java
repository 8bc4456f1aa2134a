/*
 * Extends PrpDcompanysubDtoBase with two display strings, orgName and orgPosition. Their setters
 * assign the argument directly without rightTrim, and both default to empty strings until a caller
 * fills them.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 机构理赔扩展表PrpDcompanysub的数据传输对象
 */
public class PrpDcompanysubDto extends PrpDcompanysubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 机构名称，由comcode翻译 */
	private String orgName = "";
	/** 配件系统区域名称，由comsysarea翻译 */
	private String orgPosition = "";

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgPosition() {
		return orgPosition;
	}

	public void setOrgPosition(String orgPosition) {
		this.orgPosition = orgPosition;
	}
}
