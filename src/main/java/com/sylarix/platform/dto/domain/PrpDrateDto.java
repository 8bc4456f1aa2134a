/*
 * Rate DTO whose no-argument constructor presets validStatus to "1" through the inherited setter.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDrateDto extends PrpDrateDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public PrpDrateDto() {
		this.setValidStatus("1");
	}

}
