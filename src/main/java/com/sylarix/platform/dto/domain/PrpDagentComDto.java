/*
 * Adds only a serialVersionUID and a no-argument constructor to its base class.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

public class PrpDagentComDto extends PrpDagentComDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public PrpDagentComDto(){}

}
