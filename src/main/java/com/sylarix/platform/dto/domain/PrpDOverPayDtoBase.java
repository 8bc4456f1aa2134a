/*
 * Serializable bean of four String fields and two DateTime fields: a code, a name, an upperCode
 * link, a start date, an end date and an area string. String setters store StringUtils.rightTrim
 * of the argument, and the startDate and endDate setters keep the reference they are given.
 * Defaults are empty strings and new DateTime objects.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDOverPayDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// 代码
	private String overPayCode = "";

	// 对应名称
	private String overPayName = "";

	// 上级代码
	private String upperCode = "";

	// 有效起期
	private DateTime startDate = new DateTime();

	// 有效止期
	private DateTime endDate = new DateTime();

	// 有效地域
	private String validArea = "";

	/*
	 * 1. 代码
	 */
	public void setOverPayCode(String overPayCode) {
		this.overPayCode = StringUtils.rightTrim(overPayCode);
	}

	public String getOverPayCode() {
		return this.overPayCode;
	}

	/*
	 * 2. 对应名称
	 */
	public void setOverPayName(String overPayName) {
		this.overPayName = StringUtils.rightTrim(overPayName);
	}

	public String getOverPayName() {
		return this.overPayName;
	}

	/*
	 * 3. 上级代码
	 */
	public void setUpperCode(String upperCode) {
		// upperCode is stored like any other string; nothing here checks that it refers to an
		// existing code or that it differs from overPayCode.
		this.upperCode = StringUtils.rightTrim(upperCode);
	}

	public String getUpperCode() {
		return this.upperCode;
	}

	/*
	 * 4. 有效起期
	 */
	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}

	public DateTime getStartDate() {
		return this.startDate;
	}

	/*
	 * 5. 有效止期
	 */
	public void setEndDate(DateTime endDate) {
		// No ordering against startDate is enforced, so either date may be set first.
		this.endDate = endDate;
	}

	public DateTime getEndDate() {
		return this.endDate;
	}

	/*
	 * 6. 有效地域
	 */
	public void setValidArea(String validArea) {
		this.validArea = StringUtils.rightTrim(validArea);
	}

	public String getValidArea() {
		return this.validArea;
	}

}
