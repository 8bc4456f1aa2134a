/*
 * Adds to PrpDLiabilityDescDtoBase a raw Collection of codes, starting as an empty ArrayList.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDLiabilityDescDto extends PrpDLiabilityDescDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;
	
	private Collection liabDescCodes= new ArrayList();

	/**
	 * Returns the held Collection itself, so changes a caller makes to it show up in this object.
	 */
	public Collection getLiabDescCodes() {
		return liabDescCodes;
	}
	public void setLiabDescCodes(Collection liabDescCodes) {
		this.liabDescCodes = liabDescCodes;
	}

}
