/*
 * Loan rate DTO whose constructor presets validStatus to "1"; all other state comes from
 * PrpDrateLoanDtoBase.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateLoanDto extends PrpDrateLoanDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public PrpDrateLoanDto() {
		this.setValidStatus("1");
	}

}
