/*
 * Subclass that adds nothing to PrpDareaGroupDtoBase and keeps the base defaults.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
*<b>Reference Table</b></p>Agreement  PrpDareaGroup
*/
public class PrpDareaGroupDto extends PrpDareaGroupDtoBase implements Serializable { 

	private static final long serialVersionUID = 1L;
	
	public PrpDareaGroupDto(){
		super();
}

}
