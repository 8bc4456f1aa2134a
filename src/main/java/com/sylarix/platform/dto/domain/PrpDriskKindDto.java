/*
 * Subclass of PrpDriskKindDtoBase whose constructor sets validStatus to "1" after the base
 * defaults.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDriskKindDto  extends PrpDriskKindDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	public PrpDriskKindDto() {
		super();
        setValidStatus("1");
	}

}
