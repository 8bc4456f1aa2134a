package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationCompanyDto
 * </p>
 * 
 * <p>
 * Description: Dto of prpDrationCompany
 * </p>
 */

public class PrpDrationCompanyDto extends PrpDrationCompanyDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	/**公司名称**/
    private String comCodeCname = "";
	public PrpDrationCompanyDto() {
	}
	public String getComCodeCname() {
		return comCodeCname;
	}
	public void setComCodeCname(String comCodeCname) {
		// Stored as given, without the rightTrim that the base class setters apply, so trailing
		// spaces are kept.
		this.comCodeCname = comCodeCname;
	}
}
