/*
 * Adds to PrpDProductClassTypeDtoBase a raw Collection of codes, which starts as an empty
 * ArrayList.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PrpDProductClassTypeDto extends PrpDProductClassTypeDtoBase
		implements Serializable {
	private static final long serialVersionUID = 1L;

	private Collection ClassTypeCodes= new ArrayList();

	public Collection getClassTypeCodes() {
		return ClassTypeCodes;
	}
	public void setClassTypeCodes(Collection classTypeCodes) {
		// No this. is needed here, because the parameter differs from the field only in the case
		// of its first letter.
		ClassTypeCodes = classTypeCodes;
	}

}
