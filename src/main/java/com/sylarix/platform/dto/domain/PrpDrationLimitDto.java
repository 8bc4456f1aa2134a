package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrationLimitDto
 * </p>
 * 
 * <p>
 * Description: Dto of prpDrationLimit
 * </p>
 */

public class PrpDrationLimitDto extends PrpDrationLimitDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sets no defaults; every field keeps what the base class initialises.
	 */
	public PrpDrationLimitDto() {
	}
}
