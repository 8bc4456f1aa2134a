/*
 * Adds no fields or methods to PrpXPformDtoBase, only serialVersionUID 1.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpXPformDto extends PrpXPformDtoBase implements Serializable {

	//序列化
	private static final long serialVersionUID = 1L;	
}
