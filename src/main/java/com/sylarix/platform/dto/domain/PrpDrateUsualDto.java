package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpDrateUsualDto
 * </p>
 * 
 * <p>
 * Description: Dto of prpDrateUsual
 * </p>
 */

public class PrpDrateUsualDto extends PrpDrateUsualDtoBase implements Serializable{
	/**
	 * Runs after the base field initialisers, so validStatus starts at "1", not "".
	 */
	public PrpDrateUsualDto() {
		// 设置默认值
		setValidStatus("1");
	}

	private static final long serialVersionUID = 1L;

}
