/*
 * Extends the average-claim record with display names for its risk, kind and com codes. These
 * setters store values untrimmed, and the names are not filled from the codes here.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * 
 *  案均赔款查询
 * <p>Title: 理赔规则</p>
 */
public class PrpDClaimAvgDto extends PrpDClaimAvgDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Each starts empty and stays so until a caller sets it; changing riskCode in the base does
	 * not refresh it.
	 */
	private String riskCodeCname = "";
	private String kindCodeCname = "";
	private String comCodeCname = "";
	

	public String getRiskCodeCname() {
		return riskCodeCname;
	}

	public void setRiskCodeCname(String riskCodeCname) {
		this.riskCodeCname = riskCodeCname;
	}

	public String getComCodeCname() {
		return comCodeCname;
	}

	public void setComCodeCname(String comCodeCname) {
		this.comCodeCname = comCodeCname;
	}

	public String getKindCodeCname() {
		return kindCodeCname;
	}

	public void setKindCodeCname(String kindCodeCname) {
		this.kindCodeCname = kindCodeCname;
	}



}
