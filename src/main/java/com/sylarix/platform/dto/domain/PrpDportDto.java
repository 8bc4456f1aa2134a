/*
 * Extends the port bean with a collection of port identifier beans and two extra string fields,
 * and starts each instance with validStatus "1".
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDportDto extends PrpDportDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty ArrayList, so the getter is non-null until the setter replaces it; the
	 * getter and setter hand over the same reference rather than a copy.
	 */
	private Collection<PrpDPortIdentifierDto> prpDPortIdentifier=new ArrayList<PrpDPortIdentifierDto>();

	public PrpDportDto() {
		super();
		this.setValidStatus("1");
	}

	private String prpDportValidStatus = "";
	
	private String ifIdenti="";

	public String getIfIdenti() {
		return ifIdenti;
	}

	public void setIfIdenti(String ifIdenti) {
		// Unlike setPrpDportValidStatus, stores the argument without rightTrim.
		this.ifIdenti = ifIdenti;
	}

	public void setPrpDportValidStatus(String prpDportValidStatus) {
		this.prpDportValidStatus = StringUtils.rightTrim(prpDportValidStatus);
	}

	public String getPrpDportValidStatus() {

		return this.prpDportValidStatus;
	}

	public Collection<PrpDPortIdentifierDto> getPrpDPortIdentifier() {
		return prpDPortIdentifier;
	}

	public void setPrpDPortIdentifier(
			Collection<PrpDPortIdentifierDto> prpDPortIdentifier) {
		this.prpDPortIdentifier = prpDPortIdentifier;
	}

}
