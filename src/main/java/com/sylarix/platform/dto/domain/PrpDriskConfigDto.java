/*
 * Adds nothing to PrpDriskConfigDtoBase except its own serialVersionUID.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDriskConfigDto extends PrpDriskConfigDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
