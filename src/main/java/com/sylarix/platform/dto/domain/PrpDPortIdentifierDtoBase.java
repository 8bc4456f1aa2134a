/*
 * Serializable bean of four String fields and one DateTime field, each with a matching getter and
 * setter. String setters store StringUtils.rightTrim of the argument, and setOperateDate keeps the
 * reference it is given. Defaults are empty strings and a new DateTime.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDPortIdentifierDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// 投保口岸
	private String portCode = "";

	// 证券标识
	private String identifierCode = "";

	// 操作地点
	private String operateCode = "";

	// 操作时间
	private DateTime operateDate = new DateTime();

	// 是否第一次
	private String firstFlag = "";

	/*
	 * 1. 投保口岸
	 */
	public void setPortCode(String portCode) {
		this.portCode = StringUtils.rightTrim(portCode);
	}

	public String getPortCode() {
		return this.portCode;
	}

	/*
	 * 2. 证券标识
	 */
	public void setIdentifierCode(String identifierCode) {
		this.identifierCode = StringUtils.rightTrim(identifierCode);
	}

	public String getIdentifierCode() {
		return this.identifierCode;
	}

	/*
	 * 3. 操作地点
	 */
	public void setOperateCode(String operateCode) {
		this.operateCode = StringUtils.rightTrim(operateCode);
	}

	public String getOperateCode() {
		return this.operateCode;
	}

	/*
	 * 4. 操作时间
	 */
	public void setOperateDate(DateTime operateDate) {
		this.operateDate = operateDate;
	}

	public DateTime getOperateDate() {
		return this.operateDate;
	}

	/*
	 * 5. 是否第一次
	 */
	public void setFirstFlag(String firstFlag) {
		// firstFlag is a free String: no set of allowed values is checked here, so any text goes
		// to rightTrim and its result is stored.
		this.firstFlag = StringUtils.rightTrim(firstFlag);
	}

	public String getFirstFlag() {
		return this.firstFlag;
	}

}
