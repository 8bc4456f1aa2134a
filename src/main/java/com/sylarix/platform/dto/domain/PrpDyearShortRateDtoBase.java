/*
 * Holds one serializable row of risk, kind and company codes, an original and an actual period, a
 * short rate, a validity DateTime and a flag. String setters normalise through
 * StringUtils.rightTrim; the int, double and DateTime setters store their argument as given, with
 * no check relating actualPeriod to originalPeriod.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpDyearShortRateDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String riskCode = "";
	private String kindCode = "";
	private String comCode = "";
	/**
	 * Both periods default to 0 and accept any int; this class does not fix their unit.
	 */
	private int originalPeriod = 0;
	private int actualPeriod = 0;
	/**
	 * Held as a double with no rounding or range check, so a value like 0.35 is kept only
	 * approximately.
	 */
	private double shortRate = 0.0;
	private DateTime validDate = new DateTime();
	private String flag = "";

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	public String getKindCode() {
		return this.kindCode;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return this.comCode;
	}

	public void setOriginalPeriod(int originalPeriod) {
		this.originalPeriod = originalPeriod;
	}

	public int getOriginalPeriod() {
		return this.originalPeriod;
	}

	public void setActualPeriod(int actualPeriod) {
		this.actualPeriod = actualPeriod;
	}

	public int getActualPeriod() {
		return this.actualPeriod;
	}

	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}

	public double getShortRate() {
		return this.shortRate;
	}

	public void setValidDate(DateTime validDate) {
		// Stores the caller's reference directly, and getValidDate returns that same reference, so
		// both sides share one DateTime object.
		this.validDate = validDate;
	}

	public DateTime getValidDate() {
		return this.validDate;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
