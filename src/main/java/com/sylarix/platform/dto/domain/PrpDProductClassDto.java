/*
 * Adds no fields to PrpDProductClassDtoBase, only its own serialization version id.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDProductClassDto extends PrpDProductClassDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;

}
